/*
 * Fills CurfewFragment's name and mobile fields from the user detail response. On a response of 1
 * only the first object of the data array is deserialized with Gson into a UserDetail, and its
 * full name and mobile number are written into edtFullName and edtMobile. Other responses show
 * sys_message as a long toast, and every exception raised while handling is logged to Crashlytics
 * instead of propagating.
 */
package app.valvavel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import android.widget.Toast;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.model2.UserDetail;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;

import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserDetailCallback implements JSONObjectRequestListener {
    @Override
    public void onError(ANError error) {
        String message;
        if (error != null && (message = error.getMessage()) != null) {
            AppUtils.logDebug(message);
        }
        // On failure, if the fragment is still attached, the user is sent back to MainActivity with
        // requestFrom=1, and the fields stay empty.
        Context context = fragment.getContext();
        if (context != null) {
            fragment.startActivity(new Intent(context, MainActivity.class).putExtra("requestFrom", 1));
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));
            // A missing or non-numeric response key makes getInt throw, which skips both branches
            // and is logged.
            if (response != null && response.getInt("response") == 1) {
                JSONArray dataArray = response.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");

                // An empty data array makes getJSONObject(0) throw JSONException, so the fields
                // stay unchanged and the error is logged; entries after the first are ignored.
                Object fromJson = new Gson().fromJson(dataArray.getJSONObject(0).toString(), UserDetail.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n                                dataArray.getJSONObject(0).toString(),\n                                RUserDetail::class.java\n                            )");
                UserDetail userDetail = (UserDetail) fromJson;

                // If the view has been destroyed, getView() is null and the null cast fails at
                // setText; the catch logs that NullPointerException.
                View view = fragment.getView();
                ((EditText) (view == null ? null : view.findViewById(R.id.edtFullName))).setText(userDetail.getFullName());
                View view2 = fragment.getView();
                ((EditText) (view2 != null ? view2.findViewById(R.id.edtMobile) : null)).setText(userDetail.getMobileNo());
            } else if (response != null) {
                // getString throws when sys_message is absent, so no toast appears in that case.
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, fragment.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public UserDetailCallback(final CurfewFragment f) {
        this.fragment = f;
    }

    public final CurfewFragment fragment;
}
