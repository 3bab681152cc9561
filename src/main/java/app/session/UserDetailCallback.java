/*
 * Parses the user-detail reply requested by UserDetailFetcher and saves the full name, mobile
 * number and citizen id under "userName", "userMobile" and "userId". The outcome then goes to the
 * fetcher's listener. If parsing throws, for example on a missing key or an empty "data" array,
 * the exception goes to Crashlytics and the listener is not called.
 */
package app.session;

import android.content.SharedPreferences;

import app.callback2.StringCallback;
import app.model2.UserDetail;
import app.util.AppUtils;

import com.google.gson.Gson;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The listener always gets one string: the UserDetail as JSON on success, "response0" when
 * "response" is not 1, and "error0" on a network error.
 */
public final class UserDetailCallback implements JSONObjectRequestListener {

    public final SharedPreferences preferences;

    /**
     * The listener is read from this fetcher at reply time and may be null, which is checked
     * before each call.
     */
    public final UserDetailFetcher fetcher;

    @Override
    public void onError(ANError error) {
        if (error != null) {
            String errorMassage = error.getErrorBody();
            if (errorMassage != null) {
                app.util.AppUtils.logDebug(errorMassage);
            }
        }
        StringCallback listener = this.fetcher.listener;
        if (listener != null) {
            listener.onSelect("error0");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));
            boolean status= response != null && response.getInt("response") == 1;
            if (status){
                JSONArray dataArray = response.getJSONArray("data");
                // Only the first object of "data" is used; Gson maps its fields onto UserDetail
                // and leaves absent fields at their defaults.
                UserDetail rUserDetail = new Gson().fromJson(dataArray.getJSONObject(0).toString(), UserDetail.class);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putString( "userName", rUserDetail.getFullName());
                editor.putString( "userMobile", rUserDetail.getMobileNo());
                editor.putString( "userId", rUserDetail.getCitizenId());
                // Preferences are written before the listener is told; apply updates the in-memory
                // values at once, so a listener reading them sees the new user.
                editor.apply();

                StringCallback listener = fetcher.listener;
                if (listener != null) {
                    Gson gson = new Gson();
                    // The listener gets the object re-serialized by Gson rather than the raw
                    // server JSON, so only UserDetail's fields survive.
                    String resGson= gson.toJson(rUserDetail);
                    listener.onSelect(resGson);
                }
            } else{
                StringCallback listener = this.fetcher.listener;
                if (listener != null) {
                    listener.onSelect("response0");
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public UserDetailCallback( SharedPreferences preferences, UserDetailFetcher fetcher) {
        this.preferences = preferences;
        this.fetcher = fetcher;
    }
}
