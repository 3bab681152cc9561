/*
 * Fills the form screen's district list from the reply to a district request. On success, Gson
 * parses the "data" array into Districts objects, which are stored in the screen's districts
 * field. Each district name is appended to districtNames in the same order, and that list is what
 * the district picker in FormButtonClickListener shows and FormSelectionListener indexes. Other
 * replies show "sys_message" as a toast, and exceptions while parsing are logged to Crashlytics
 * rather than thrown.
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

import app.model2.Districts;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class DistrictsLoadCallback implements JSONObjectRequestListener {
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

    public DistrictsLoadCallback(FormHomeQuarantinedFrame formHomeQuarantinedFrame) {
        this.activity = formHomeQuarantinedFrame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            this.activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean isSuccess = true;
            // A null reply or a "response" other than 1 counts as failure; a missing key throws
            // and is caught below.
            if (response == null || response.getInt("response") != 1) {
                isSuccess = false;
            }
            if (isSuccess) {
                JSONArray csData = response.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(csData, "response.getJSONArray(Constants.csData)");
                // The subclass keeps List<? extends Districts> as its generic type argument, and
                // getType() hands that type to Gson.
                Type type = new DistrictListType().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RDistricts>>() {}.type");
                // The districts field is replaced by the new list, while the loop below only
                // appends to districtNames.
                this.activity.districts = (List) new Gson().fromJson(csData.toString(), type);
                int index = 0;
                for (Object item : this.activity.districts) {
                    int nextIndex = index + 1;
                    // index only goes negative after int overflow, past Integer.MAX_VALUE items,
                    // so this branch is a guard; if throwIndexOverflow returns, throw null raises
                    // a NullPointerException.
                    if (index >= 0) {
                        this.activity.districtNames.add(String.valueOf(((Districts) item).getDistrictName()));
                        index = nextIndex;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            else if (response != null) {
                String string = response.getString("sys_message");
                if (string != null) {
                    AppUtils.showToast(string, this.activity, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // Any Exception, such as a JSONException from a missing key or a Gson parse failure,
            // is recorded as a Crashlytics log line and otherwise swallowed. The progress dialog
            // stays dismissed and no message is shown.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public static final class DistrictListType extends com.google.gson.reflect.TypeToken<List<? extends Districts>> {
    }
}
