package app.login;

import android.app.Dialog;

import in.gov.almerel.cova.R;

import org.json.JSONObject;

import app.util.AppUtils;

/**
 * Handles the resend-otp response for OtpVerificationFragment. The loader is dismissed first on
 * every path, and any exception is caught and passed to l7.d_2.
 */
public final class ResendOtpCallback implements o1.c_2 {
    public final OtpVerificationFragment fragment;

    public ResendOtpCallback(OtpVerificationFragment otpVerificationFragment) {
        this.fragment = otpVerificationFragment;
    }

    @Override
    public void a(m1.a_2 error) {
        try {
            Dialog dialog = this.fragment.loader;
            if (dialog != null) {
                dialog.dismiss();
                // A toast appears only when the error carries detail text.
                if (error != null) {
                    String str = error.i;
                    if (str != null) {
                        OtpVerificationFragment otpVerificationFragment = this.fragment;
                        AppUtils.logDebug(str);
                        AppUtils.showToast(str, otpVerificationFragment.j0(), 1);
                    }
                }
            } else {
                h2.d_2.m("loader");
                throw null;
            }
        } catch (Exception e) {
            l7.d_2.a().b(e.toString());
        }
    }

    @Override
    public void b(JSONObject jSONObject) {
        try {
            Dialog dialog = this.fragment.loader;
            if (dialog != null) {
                dialog.dismiss();
                AppUtils.logDebug(String.valueOf(jSONObject));
                // A response of 1 shows the resent message. Any other value shows sys_message, and
                // a missing key throws and is caught below.
                if (jSONObject == null || jSONObject.getInt("response") != 1) {
                    if (jSONObject == null) {
                        return;
                    }
                    String sysMessage = jSONObject.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, this.fragment.j0(), 1);
                    }
                } else {
                    String message = this.fragment.F(R.string.otp_resent_successfully);
                    h2.d_2.e(message, "getString(R.string.otp_resent_successfully)");
                    AppUtils.showMessage(message, this.fragment.j0());
                }
            } else {
                h2.d_2.m("loader");
                throw null;
            }
        } catch (Exception e) {
            l7.d_2.a().b(e.toString());
        }
    }
}
