package app.login;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.d0_2;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import app.api.models.ResendOtp;
import app.util.AppUtils;

/**
 * type picks the action: 0 goes back, 1 verifies, and any other value resends the OTP.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final int type;
    public final OtpVerificationFragment otpFragment;

    public OtpClickListener(OtpVerificationFragment otpVerificationFragment, int i) {
        this.type = i;
        this.otpFragment = otpVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OtpVerificationFragment backFragment = this.otpFragment;
                int i = OtpVerificationFragment.DEFAULT_REQUEST_CODE;
                h2.d_2.f(backFragment, "this$0");
                // go back to the screen the OTP was requested from
                int button = backFragment.requestOtpCall;
                // A requestOtpCall of 1 returns to LoginFragment and 2 to RegisterFragment. Any
                // other value leaves the click with no effect.
                if (button == 1) {
                    d0_2 mFragmentTransaction = backFragment.z;
                    // With no fragment manager, back does nothing.
                    if (mFragmentTransaction == null) {
                        return;
                    }
                    androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(mFragmentTransaction);
                    transaction.e(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    transaction.d(R.id.frame_container, new LoginFragment());
                    transaction.g();
                    return;
                } else if (button != 2) {
                    return;
                } else {
                    d0_2 mFragmentTransaction2 = backFragment.z;
                    if (mFragmentTransaction2 == null) {
                        return;
                    }
                    androidx.fragment.app.b_2 transaction2 = new androidx.fragment.app.b_2(mFragmentTransaction2);
                    transaction2.e(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    transaction2.d(R.id.frame_container, new RegisterFragment());
                    transaction2.g();
                    return;
                }
            case 1:
                OtpVerificationFragment verifyFragment = this.otpFragment;
                int i2 = OtpVerificationFragment.DEFAULT_REQUEST_CODE;
                h2.d_2.f(verifyFragment, "this$0");
                View view2 = verifyFragment.N;
                // The OTP must be exactly 6 characters, so 5 or 7 are rejected. Digits are not
                // checked here.
                if (((EditText) (view2 == null ? null : view2.findViewById(R.id.edtOtp))).getText().length() != 6) {
                    String string = verifyFragment.F(R.string.please_enter_a_valid_otp);
                    h2.d_2.e(string, "getString(R.string.please_enter_a_valid_otp)");
                    AppUtils.showMessage(string, verifyFragment.j0());
                    return;
                } else if (!AppUtils.isNetworkAvailable(verifyFragment.j0())) {
                    String string2 = verifyFragment.F(R.string.not_connected_to_internet);
                    h2.d_2.e(string2, "getString(R.string.not_connected_to_internet)");
                    AppUtils.showMessage(string2, verifyFragment.j0());
                    return;
                } else {
                    // The keyboard is hidden before verifyOtp() runs.
                    AppUtils.hideKeyboard(verifyFragment.i0());
                    verifyFragment.verifyOtp();
                    return;
                }
            default:
                OtpVerificationFragment resendFragment = this.otpFragment;
                int i3 = OtpVerificationFragment.DEFAULT_REQUEST_CODE;
                h2.d_2.f(resendFragment, "this$0");
                View view5 = resendFragment.N;
                // The label is compared with the localized resend text. While it shows a countdown
                // the click is ignored, so the label must be set from the same resource.
                CharSequence text = ((TextView) (view5 == null ? null : view5.findViewById(R.id.txtTimer))).getText();
                String string3 = resendFragment.F(R.string.resend_otp);
                // resend only once the timer label shows the resend text
                if (h2.d_2.a(text, string3)) {
                    Dialog dialog = resendFragment.loader;
                    if (dialog != null) {
                        dialog.show();
                        ResendOtp mResendOtp = new ResendOtp(null, null, 3);
                        SharedPreferences sharedPreferences = resendFragment.sharedPreferences;
                        if (sharedPreferences != null) {
                            // The token saved by VerifyOtpCallback is sent back. If it is missing,
                            // an empty string is sent, and the OTP field is always blank.
                            mResendOtp.setLoginToken(sharedPreferences.getString("otpToken", ""));
                            mResendOtp.setOtp("");
                            String resendJson = new Gson().g(mResendOtp);
                            h2.d_2.e(resendJson, "Gson().toJson(mResendOtp)");
                            k1.b_2.d_2 requestBuilder = new k1.b_2.d_2<>("https://api.portal.example/api/cova/citizen/auth/v1/resend-otp");
                            byte[] bytes = resendJson.getBytes(ad.a_2.a);
                            h2.d_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
                            requestBuilder.e = bytes;
                            requestBuilder.a = k1.e_2.HIGH;
                            requestBuilder.m = "application/json";
                            // ResendOtpCallback dismisses the loader on both outcomes.
                            new k1.b_2<>(requestBuilder).h(new ResendOtpCallback(resendFragment));
                            return;
                        }
                        h2.d_2.m("sharedPreferences");
                        throw null;
                    }
                    h2.d_2.m("loader");
                    throw null;
                }
                return;
        }
    }
}
