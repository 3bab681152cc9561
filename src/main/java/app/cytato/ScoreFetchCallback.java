/*
 * Fills the four medal score texts on CytaToProfileFrame from a network reply that lists
 * per-category counts. Both outcomes first pass the frame's progress dialog to
 * CytaToProfileFrame.dismissDialogIfIdle. A valid reply then writes the gold, silver, bronze and
 * diamond counts, while a rejected one shows its sys_message. ProfileClickListener checks these
 * texts against "0" before it offers a certificate download.
 */
package app.cytato;

import android.widget.TextView;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.CytaTo.CytaToProfileFrame;
import in.gov.almerel.cova.R;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScoreFetchCallback implements JSONObjectRequestListener {
    public final CytaToProfileFrame frame;

    @Override
    public void onError(ANError error) {
        try {
            // Failures are only logged and leave the score texts as they were.
            CytaToProfileFrame.dismissDialogIfIdle(frame, frame.getProgressDialog());
            if (error != null && error.getErrorDetail() != null) {
                AppUtils.logDebug(error.getErrorDetail());
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    public ScoreFetchCallback(CytaToProfileFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            CytaToProfileFrame.dismissDialogIfIdle(frame, frame.getProgressDialog());
            AppUtils.logWithTag("check#", String.valueOf(response));

            // A missing "response" key throws here and lands in the outer catch, logged under
            // "pr#". A null reply neither fills the scores nor shows a message.
            boolean isResponseValid = response != null && response.getInt("response") == 1;
            if (isResponseValid) {
                JSONArray jsonArray = response.getJSONArray("data");
                // Counts start at 0, which is what a category absent from the reply displays as.
                int silver = 0;
                int gold = 0;
                int bronze = 0;
                int diamond = 0;

                // Only the first four entries of "data" are read. Each sits in its own try, so a
                // missing or malformed entry skips only that one.
                try {
                    JSONObject js = jsonArray.getJSONObject(0);
                    // Category matching ignores case and each count is parsed from a string. So
                    // {Category:"Gold", Count:"3"} sets gold to 3, while Count "x" throws and
                    // drops that whole entry.
                    if (js.getString("Category").equalsIgnoreCase("silver")) {
                        silver = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("gold")) {
                        gold = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("bronze")) {
                        bronze = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("diamond")) {
                        diamond = Integer.parseInt(js.getString("Count"));
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }

                try {
                    // If two entries name the same category, the later index wins. For example,
                    // gold 3 at index 0 and gold 5 at index 1 display as 5.
                    JSONObject js = jsonArray.getJSONObject(1);
                    if (js.getString("Category").equalsIgnoreCase("silver")) {
                        silver = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("gold")) {
                        gold = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("bronze")) {
                        bronze = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("diamond")) {
                        diamond = Integer.parseInt(js.getString("Count"));
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }

                try {
                    // Every entry is checked against all four categories, so the order of
                    // categories in the array does not affect which counter an entry fills.
                    JSONObject js = jsonArray.getJSONObject(2);
                    if (js.getString("Category").equalsIgnoreCase("silver")) {
                        silver = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("gold")) {
                        gold = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("bronze")) {
                        bronze = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("diamond")) {
                        diamond = Integer.parseInt(js.getString("Count"));
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }

                try {
                    // If the array has fewer than four entries, this index throws inside its own
                    // try and is skipped like a malformed entry.
                    JSONObject js = jsonArray.getJSONObject(3);
                    if (js.getString("Category").equalsIgnoreCase("silver")) {
                        silver = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("gold")) {
                        gold = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("bronze")) {
                        bronze = Integer.parseInt(js.getString("Count"));
                    }
                    if (js.getString("Category").equalsIgnoreCase("diamond")) {
                        diamond = Integer.parseInt(js.getString("Count"));
                    }
                } catch (Exception e) {
                    AppUtils.logDebug(e.toString());
                }

                ((TextView) frame.findViewById(R.id.txtGoldScore)).setText(String.valueOf(gold));
                ((TextView) frame.findViewById(R.id.txtSilverScore)).setText(String.valueOf(silver));
                ((TextView) frame.findViewById(R.id.txtBronzeScore)).setText(String.valueOf(bronze));
                ((TextView) frame.findViewById(R.id.txtDiamondScore)).setText(String.valueOf(diamond));
            } else if (response != null) {
                // A rejected reply leaves the score texts unchanged and shows the server's
                // sys_message as a long toast.
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, frame, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // A missing data array or sys_message lands here before any text is written, so the
            // previous scores stay on screen. The error is also logged to Crashlytics.
            AppUtils.logWithTag("pr#", e.toString());
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }
}
