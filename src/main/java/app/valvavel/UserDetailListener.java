/*
 * Receives the user detail reply for VendorCurfewFragment and copies the user's mobile number into
 * the edtMobile field of the fragment's view. On success, only the first element of the "data"
 * array is read, as a UserDetail. When "response" is not 1, the "sys_message" is shown as a toast.
 * A failed request logs its error body and, if the fragment is attached, reopens MainActivity with
 * requestFrom 1.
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
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class UserDetailListener implements JSONObjectRequestListener {
    public final VendorCurfewFragment fragment;

    @Override
    public void onError(ANError anError) {
        if (anError != null) {
            String errorBody = anError.getErrorBody();
            if (errorBody != null) {
                AppUtils.logDebug(errorBody);
            }
        }
        // The attachment check keeps requireContext from throwing after the fragment has left its
        // activity.
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));
            boolean isResponse = response != null && response.getInt("response") == 1;
            if (isResponse) {
                JSONArray dataArray = response.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                // getJSONObject(0) throws JSONException on an empty array, and that and any Gson
                // error end up in the Crashlytics log below.
                UserDetail userDetail = new Gson().fromJson(dataArray.getJSONObject(0).toString(),
                        UserDetail.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userDetail, "Gson().fromJson(\n                                dataArray.getJSONObject(0).toString(),\n                                RUserDetail::class.java\n                            )");
                // getView is null once the fragment's view is destroyed. The cast then yields null
                // and setText throws, and the catch below absorbs that too.
                View view = fragment.getView();
                ((EditText) (view == null ? null : view.findViewById(R.id.edtMobile))).setText(userDetail.getMobileNo());

            } else {
                if (response != null) {
                    String status = response.getString("sys_message");
                    if (status != null) {
                        AppUtils.showToast(status, fragment.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public UserDetailListener(VendorCurfewFragment fragment) {
        this.fragment = fragment;
    }

}
