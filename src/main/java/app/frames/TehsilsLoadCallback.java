/*
 * Fills the form screen's tehsil list from the reply to the tehsil request that
 * FormSelectionListener sends after a district is picked. On success, Gson parses "data" into
 * Tehsil objects, which replace the screen's tehsils field. Each tehsil's master key name is
 * appended to tehsilNames, which the request sender cleared beforehand. Other replies show
 * "sys_message" as a toast, and exceptions are logged to Crashlytics instead of thrown.
 */
package app.frames;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Tehsil;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class TehsilsLoadCallback implements JSONObjectRequestListener {
    public final FormHomeQuarantinedFrame activity;

    @Override
    public void onError(ANError error) {
        this.activity.getProgressDialog().dismiss();
        if (error != null) {
            String str = error.getErrorBody();
            if (str != null) {
                AppUtils.logDebug(str);
            }
        }
    }

    public TehsilsLoadCallback(FormHomeQuarantinedFrame formHomeQuarantinedFrame) {
        this.activity = formHomeQuarantinedFrame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            this.activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean isSuccess = true;
            // A null reply or a "response" other than 1 is failure; a missing key throws into the
            // catch below.
            if (response == null || response.getInt("response") != 1) {
                isSuccess = false;
            }
            if (isSuccess) {
                JSONArray csData = response.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(csData, "response.getJSONArray(Constants.csData)");
                // getType() of the subclass carries List<? extends Tehsil> for Gson.
                Type type = new TehsilListType().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RTehsil>>() {}.type");
                this.activity.tehsils = (List) new Gson().fromJson(csData.toString(), type);
                int index = 0;
                // Names are added in list order, so the picker's row index matches the name list
                // that FormSelectionListener case 1 reads.
                for (Object item : this.activity.tehsils) {
                    int nextIndex = index + 1;
                    // This is only false after the counter overflows past Integer.MAX_VALUE; throw
                    // null then makes sure the branch never falls through.
                    if (index >= 0) {
                        this.activity.tehsilNames.add(String.valueOf(((Tehsil) item).getMasterKeyName()));
                        index = nextIndex;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            } else if (response != null) {
                String string = response.getString("sys_message");
                if (string != null) {
                    AppUtils.showToast(string, this.activity, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // The exception text goes to Crashlytics and is swallowed; the progress dialog is
            // already dismissed, and on a parse failure tehsils keeps its previous contents.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public static final class TehsilListType extends com.google.gson.reflect.TypeToken<List<? extends Tehsil>> {
    }
}
