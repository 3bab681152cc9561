/*
 * Handles the reply to the user-detail request for a ValvaVelFragment. On a reply whose "response"
 * is 1, only the first record of the "data" array is parsed into a UserDetail, and its mobile
 * number is written into the form's mobile field. Any other reply shows the server's "sys_message"
 * as a long toast. A network error logs the body and, if the fragment is still attached, opens
 * MainActivity. Exceptions in onResponse are only logged to Crashlytics.
 */
package app.valvavel;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.UserDetail;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class UserDetailCallback2 implements JSONObjectRequestListener {
    /**
     * Fragment whose mobile field this reply fills.
     */
    public final ValvaVelFragment fragment;

    @Override
    public void onError(ANError error) {
        String detail;
        if (!(error == null || (detail = error.getErrorBody()) == null)) {
            // The body is logged only when both the error and its body are non-null.
            AppUtils.logDebug(detail);
        }
        // On failure the user is sent back to the main screen
        if (!this.fragment.isAdded()) {
            // A detached fragment cannot supply a context, so navigation is skipped and the error
            // is only logged.
            return;
        }
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean success = false;
        try {
            AppUtils.logDebug(String.valueOf(response));
            // getInt throws JSONException if "response" is missing, and the catch logs it. Any
            // value other than 1 takes the sys_message branch.
            if (response != null && response.getInt("response") == 1) {
                success = true;
            }
            if (success) {
                JSONArray dataArray = response.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                // Only element 0 is read, and further records are ignored. An empty array makes
                // getJSONObject(0) throw JSONException, which the catch logs, leaving the field
                // unchanged.
                Object fromJson = new Gson().fromJson(dataArray.getJSONObject(0).toString(), UserDetail.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n                                dataArray.getJSONObject(0).toString(),\n                                RUserDetail::class.java\n                            )");
                UserDetail userDetail = (UserDetail) fromJson;
                ValvaVelFragment valvaVelFragment = this.fragment;
                // The field is looked up through getView(); with no view the lookup yields null,
                // and the exception from setText is caught and logged.
                View view = valvaVelFragment.getView();
                ((EditText) (view == null ? null : view.findViewById(R.id.edtMobile))).setText(userDetail.getMobileNo());
            } else if (response != null) {
                // getString throws JSONException when sys_message is absent, so the catch logs it
                // and no toast is shown.
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, this.fragment.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public UserDetailCallback2(ValvaVelFragment valvaVelFragment) {
        this.fragment = valvaVelFragment;
    }
}
