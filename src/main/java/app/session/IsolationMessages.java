/*
 * Supplies user-facing text in the language chosen in preferences. Hindi is checked first, then
 * Punjabi, and anything else falls back to English. getHeadlines returns two headlines, the app
 * title followed by a safety slogan, while getHomeIsolationMessage puts the given date into an
 * isolation notice.
 */
package app.session;

import android.content.SharedPreferences;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class IsolationMessages {
    public static final List<String> getHeadlines(SharedPreferences sharedPreferences) {
        // A new list is built on each call, so a caller can change it without affecting other
        // callers.
        ArrayList<String> headlines = new ArrayList<>();
        if (AppUtils.isHindiSelected(sharedPreferences)) {
            headlines.add("कोवा पंजाब");
            headlines.add("कोविड-19 से सुरक्षित रहें");
        } else if (AppUtils.isPunjabiSelected(sharedPreferences)) {
            headlines.add("ਕੋਵਾ ਪੰਜਾਬ");
            headlines.add("ਕੋਵਿਡ -19 ਤੋਂ ਸੁਰੱਖਿਅਤ ਰਹੋ");
        } else {
            headlines.add("COVA PUNJAB");
            headlines.add("Stay safe from COVID-19");
        }
        return headlines;
    }

    /**
     * The date is inserted as given, with no parsing or formatting; a null date appears as the
     * text "null" through string concatenation.
     */
    public static final String getHomeIsolationMessage(String date, SharedPreferences sharedPreferences) {
        String message;

        message = "Dear user, You have been placed under Home Isolation till " + date + ". Kindly restrict your movement to your Home boundaries and follow COVID-19 isolation protocols.";

        // All three messages are built before the language is checked, though only one of them is
        // returned.
        String hindiMessage = "प्रिय उपयोगकर्ता, आपको " + date + " तक घरेलू एकांतवास में रखा जाता है। कृपया अपनी गतिविधि को अपने घर की सीमाओं तक सीमित रखें और कोविड-19 एकांतवास प्रोटोकॉल का पालन करें।";
        String punjabiMessage = "ਪਿਆਰੇ ਉਪਭੋਗਤਾ, ਤੁਹਾਨੂੰ ਮਿਤੀ " + date + " ਤੱਕ ਘਰੇਲੂ ਏਕਾਂਤਵਾਸ ਵਿੱਚ ਰੱਖਿਆ ਗਿਆ ਹੈ। ਕਿਰਪਾ ਕਰਕੇ ਆਪਣੀ ਗਤੀਵਿਧੀ ਨੂੰ ਆਪਣੇ ਘਰ ਦੀਆਂ ਹੱਦਾਂ ਤੱਕ ਸੀਮਤ ਰੱਖੋਂ ਅਤੇ ਕੋਵਿਡ-19 ਏਕਾਂਤਵਾਸ ਪ੍ਰੋਟੋਕੋਲ ਦੀ ਪਾਲਣਾ ਕਰੋ।";
        boolean isHindi = AppUtils.isHindiSelected(sharedPreferences);
        if (isHindi) {
            return hindiMessage;
        } else {
            boolean isPunjabi = AppUtils.isPunjabiSelected(sharedPreferences);
            if (isPunjabi) {
                return punjabiMessage;
            } else {

                return message;
            }

        }
    }
}
