package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import app.util.AppUtils;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import app.model2.RSendOtpForgotPwd;
import app.login.OtpVerificationFragment;

import org.json.JSONObject;

/**
 * Handles the send-OTP reply for ForgotPasswordFragment. Success moves to OtpVerificationFragment,
 * and a request error opens MainActivity.
 */
public final class OtpSendCallback implements o1.c_2 {
    public final ForgotPasswordFragment fragment;

    public OtpSendCallback(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void b(JSONObject response) {
        try {
            Dialog dialog = this.fragment.loader;
            if (dialog == null) {
                h2.d_2.m("loader");
                throw null;
            }
            // The loader is dismissed first so it closes even when parsing below throws.
            dialog.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            Object parsed = new Gson().fromJson(String.valueOf(response), RSendOtpForgotPwd.class);
            h2.d_2.e(parsed, "Gson().fromJson(response.toString(), RSendOtpForgotPwd::class.java)");
            RSendOtpForgotPwd sendOtpResponse = (RSendOtpForgotPwd) parsed;
            Integer status = sendOtpResponse.getResponse();
            // A missing or non-1 response counts as failure, and the server's sys_message is shown
            // as a toast.
            if (status == null || status.intValue() != 1) {
                if (response != null) {
                    String sysMessage = response.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, this.fragment.j0(), 1);
                    }
                }
            } else {
                SharedPreferences sharedPreferences = this.fragment.sharedPreferences;
                if (sharedPreferences == null) {
                    h2.d_2.m("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                h2.d_2.e(edit, "sharedPreferences.edit()");
                // On success the server's sys_message is kept as otpToken.
                edit.putString("otpToken", sendOtpResponse.getSysMessage());
                edit.putBoolean("isLoggedIn", true);
                edit.apply();
                String text = this.fragment.F(R.string.otp_sent_successfully);
                h2.d_2.e(text, "getString(R.string.otp_sent_successfully)");
                AppUtils.showMessage(text, this.fragment.j0());
                Fragment otpFragment = new OtpVerificationFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("requestOtpCall", 2);
                otpFragment.o0(bundle);
                FragmentManager fragmentManager = this.fragment.z;
                // With no FragmentManager the token is still saved, but the screen does not
                // change.
                if (fragmentManager != null) {
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    transaction.d(R.IdResources.frame_container, otpFragment);
                    transaction.g();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void a(m1.a_2 anError) {
        Dialog dialog = this.fragment.loader;
        if (dialog != null) {
            dialog.dismiss();
            if (!(anError == null || anError.i == null)) {
                String str = anError.i;
                AppUtils.logDebug(str);
            }
            // Any request error, whatever its detail, sends the user to MainActivity with
            // requestFrom set to 1.
            this.fragment.startActivity(new Intent(this.fragment.j0(), MainActivity.class).putExtra("requestFrom", 1));
            return;
        }
        h2.d_2.m("loader");
        throw null;
    }

    // rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
