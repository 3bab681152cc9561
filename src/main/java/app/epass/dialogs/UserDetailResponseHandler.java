/*
 * Fills the user-name field of GenerateEPassFrame from the server's user-detail reply. On success,
 * which is "response" equal to 1, only the first object in "data" is parsed into UserDetail, and
 * its full name is written to edtUserName. Unlike the other handlers, this one does not dismiss
 * the progress dialog on success. It dismisses it only on a failed or null reply, on an exception,
 * or in onError. A failed non-null reply also shows its "sys_message" as a toast.
 */
package app.epass.dialogs;

import android.widget.EditText;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.EPass.GenerateEPassFrame;
import in.gov.almerel.cova.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.UserDetail;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class UserDetailResponseHandler implements JSONObjectRequestListener {
    public final GenerateEPassFrame frame;

    @Override
    public void onError(ANError error) {
        frame.getProgressDialog().dismiss();
        if (error != null && error.getErrorDetail() != null) {
            AppUtils.logDebug(error.getErrorDetail());
        }
    }

    public UserDetailResponseHandler(GenerateEPassFrame generateEPassFrame) {
        this.frame = generateEPassFrame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));
            if (response != null && response.getInt("response") == 1) {
                JSONArray dataArray = response.getJSONArray("data");

                // An empty "data" array makes getJSONObject(0) throw, which the catch below
                // handles by dismissing the dialog. Any items after the first are ignored.
                UserDetail userDetail = new Gson().fromJson(dataArray.getJSONObject(0).toString(), UserDetail.class);
                EditText edtUserName = (EditText) frame.findViewById(R.id.edtUserName);
                // A null full name is shown as the literal text "null".
                edtUserName.setText(String.valueOf(userDetail.getFullName()));
            } else {
                // Reached for a null reply too, so the dialog still closes even though no toast is
                // shown.
                frame.getProgressDialog().dismiss();
                if (response != null) {
                    String msg = response.getString("sys_message");
                    if (msg != null) {
                        AppUtils.showToast(msg, frame, Toast.LENGTH_LONG);
                    }
                }
            }
        } catch (Exception exe) {
            // Dismissed here as well because the success path above leaves it open.
            frame.getProgressDialog().dismiss();
            FirebaseCrashlytics.getInstance().log(exe.toString());
        }
    }
}
