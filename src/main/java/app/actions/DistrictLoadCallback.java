/*
 * Handles the reply to a district-list request made by a MassGatheringActivity. On success it
 * parses the data array into the activity's districts field with Gson and appends each district's
 * name to the activity's selectedDistrictNames. On any other response code it shows the server's
 * sys_message as a long toast. Exceptions from parsing or missing keys are sent to the Crashlytics
 * log and do not propagate.
 */
package app.actions;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.Activities.MassGatheringActivity;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.Districts;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DistrictLoadCallback implements JSONObjectRequestListener {
    public final MassGatheringActivity activity;

    public DistrictLoadCallback(MassGatheringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject result) {
        try {
            activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(result));
            // Only a response code of exactly 1 counts as success. getInt throws JSONException
            // when the key is absent, and the catch below logs that to Crashlytics.
            if (result != null && result.getInt("response") == 1) {
                JSONArray dataArray = result.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                Type type = new DistrictListTypeToken().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RDistricts>>() {}.type");
                // The parsed list is stored on the activity before the names are read from it, so
                // the activity keeps the full Districts objects as well as their names.
                activity.districts = new Gson().fromJson(dataArray.toString(), type);
                Iterable districtList = activity.districts;
                if (districtList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                int index = 0;
                for (Object element : districtList) {
                    int nextIndex = index + 1;
                    // Index overflow guard of the indexed iteration.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    Districts districts = (Districts) element;
                    // Names are added to whatever the list already holds. A null name becomes the
                    // text "null" through String.valueOf.
                    activity.selectedDistrictNames.add(String.valueOf(districts.getDistrictName()));
                    index = nextIndex;
                }
                return;
            }
            // A reply without success whose sys_message key is missing throws from getString,
            // which ends in the Crashlytics catch.
            if (result != null) {
                String sysMessage = result.getString("sys_message");
                if (sysMessage != null) {
                    AppUtils.showToast(sysMessage, activity, Toast.LENGTH_LONG);
                    return;
                }
                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
            return;
        }
        return;
    }

    @Override
    public void onError(ANError error) {
        // The progress dialog is closed before anything else. The error message goes only to the
        // debug log, and no toast is shown.
        activity.getProgressDialog().dismiss();
        if (error == null) {
            return;
        }
        String e = error.getMessage();
        if (e == null) {
            return;
        }
        AppUtils.logDebug(e);
    }
}
