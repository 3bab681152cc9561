/*
 * Receives the reply to the resend-otp request that OtpClickListener posts and tells the user the
 * outcome with a toast. Response 1 shows a fixed success message, other replies show the server's
 * sys_message, and a failed request shows the raw error body.
 */
package app.login;

import android.app.Dialog;

import android.widget.Toast;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * Handles the resend-otp response for OtpVerificationFragment. The loader is dismissed first on
 * every path, and any exception is caught and passed to FirebaseCrashlytics.
 */
public final class ResendOtpCallback implements JSONObjectRequestListener {
    /**
     * The fragment whose loader is dismissed and whose context shows the toasts.
     */
    public final OtpVerificationFragment fragment;

    public ResendOtpCallback(OtpVerificationFragment otpVerificationFragment) {
        this.fragment = otpVerificationFragment;
    }

    @Override
    public void onError(ANError error) {
        try {
            Dialog dialog = this.fragment.loader;
            if (dialog != null) {
                dialog.dismiss();
                // A null error, or an error without a body, dismisses the loader and shows
                // nothing.
                if (error != null) {
                    String str = error.getErrorBody();
                    if (str != null) {
                        OtpVerificationFragment otpVerificationFragment = this.fragment;
                        AppUtils.logDebug(str);
                        AppUtils.showToast(str, otpVerificationFragment.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            Dialog dialog = this.fragment.loader;
            if (dialog != null) {
                dialog.dismiss();
                AppUtils.logDebug(String.valueOf(jSONObject));
                // A null reply returns right after the dismiss, and a response of anything but 1,
                // such as 0, shows sys_message. A missing response or sys_message key makes getInt
                // or getString throw a JSONException, and the catch sends it to Crashlytics.
                if (jSONObject == null || jSONObject.getInt("response") != 1) {
                    if (jSONObject == null) {
                        return;
                    }
                    String sysMessage = jSONObject.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, this.fragment.requireContext(), Toast.LENGTH_LONG);
                    }
                } else {
                    String message = this.fragment.getString(R.string.otp_resent_successfully);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.otp_resent_successfully)");
                    AppUtils.showToast(message, this.fragment.requireContext());
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }
}
