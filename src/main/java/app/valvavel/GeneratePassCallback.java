/*
 * Handles the reply to the pass-submission request sent by PassFormClickListener. Both paths first
 * dismiss the fragment's loader dialog, which the submit step showed. A reply whose "response" is
 * 1 shows a success toast and leaves the form through a back press. Any other reply shows the
 * server's "sys_message". A network error logs the error body and opens MainActivity. Exceptions
 * inside onResponse are only logged to Crashlytics.
 */
package app.valvavel;

import android.app.Dialog;
import android.content.Intent;

import android.widget.Toast;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class GeneratePassCallback implements JSONObjectRequestListener {
    /**
     * Fragment that owns the loader dialog and the form this reply belongs to.
     */
    public final ValvaVelFragment fragment;

    @Override
    public void onError(ANError error) {
        Dialog loader = this.fragment.loader;
        if (loader == null) {
            // loader must be initialised before the request is sent; in onError this exception is
            // outside any try and propagates out of the callback.
            Intrinsics.throwUninitializedPropertyAccessException("loader");
            throw null;
        }
        loader.dismiss();
        String detail;
        // The body is logged only when both the error and its body are non-null.
        if (!(error == null || (detail = error.getErrorBody()) == null)) {
            AppUtils.logDebug(detail);
        }
        // On failure the user is sent back to the main screen
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Dialog loader = this.fragment.loader;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
            // The loader is dismissed before the reply is inspected, so it closes even when
            // parsing below throws.
            loader.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean success = false;
            // getInt throws JSONException if "response" is missing; the catch logs it after the
            // loader is already gone.
            if (response != null && response.getInt("response") == 1) {
                success = true;
            }
            if (success) {
                String message = this.fragment.getString(R.string.pass_generated_successfully);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pass_generated_successfully)");
                AppUtils.showToast(message, this.fragment.requireContext());
                // onBackPressed closes the form as a user back press would, once the success toast
                // is queued.
                this.fragment.requireActivity().onBackPressed();
            } else if (response != null) {
                // getString throws JSONException if sys_message is absent; the catch only logs it,
                // so the user then sees no message.
                String sysMessage = response.getString("sys_message");
                if (sysMessage != null) {
                    AppUtils.showToast(sysMessage, this.fragment.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public GeneratePassCallback(ValvaVelFragment valvaVelFragment) {
        this.fragment = valvaVelFragment;
    }
}
