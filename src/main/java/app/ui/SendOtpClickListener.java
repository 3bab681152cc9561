package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import app.util.AppUtils;
import in.gov.almerel.cova.R;
import app.api.models.SendOtpForgotPwd;
import app.login.LoginFragment;

/**
 * Click handler for ForgotPasswordFragment. Mode 0 returns to LoginFragment. Any other mode
 * validates the mobile number and requests an OTP.
 */
public final class SendOtpClickListener implements View.OnClickListener {
    public final int mode;
    public final ForgotPasswordFragment fragment;

    public SendOtpClickListener(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.mode = i;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordFragment forgotPasswordFragment;
        switch (mode) {
            case 0:
                forgotPasswordFragment = this.fragment;
                int i = ForgotPasswordFragment.DEFAULT_STATE;
                h2.d_2.f(forgotPasswordFragment, "this$0");
                FragmentManager fragmentManager = forgotPasswordFragment.z;
                // With no FragmentManager the click is ignored.
                if (fragmentManager != null) {
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    transaction.d(R.IdResources.frame_container, new LoginFragment());
                    transaction.g();
                    return;
                }
                return;
            default:
                forgotPasswordFragment = this.fragment;
                h2.d_2.f(forgotPasswordFragment, "this$0");
                // null when the input is valid and the device is online
                String message = TextUtils.isEmpty(((EditText) (forgotPasswordFragment.N == null ? null : forgotPasswordFragment.N.findViewById(R.IdResources.edtMobile))).getText().toString()) ? forgotPasswordFragment.F(R.string.please_enter_your_mobile_number) : !AppUtils.isValidMobileNumber(((EditText) (forgotPasswordFragment.N == null ? null : forgotPasswordFragment.N.findViewById(R.IdResources.edtMobile))).getText().toString()) ? forgotPasswordFragment.F(R.string.please_enter_a_valid_mobile_number) : !AppUtils.isNetworkAvailable(forgotPasswordFragment.j0()) ? forgotPasswordFragment.F(R.string.not_connected_to_internet) : null;
                // The checks run in this order: empty, then format, then network. Only the first
                // failure is shown, and no request is sent.
                if (message == null) {
                    Dialog dialog = forgotPasswordFragment.loader;
                    if (dialog != null) {
                        // The loader stays up until OtpSendCallback dismisses it, which it does on
                        // both success and error.
                        dialog.show();
                        SendOtpForgotPwd sendOtpForgotPwd = new SendOtpForgotPwd(null, 1);
                        sendOtpForgotPwd.setMobileNumber(((EditText) (forgotPasswordFragment.N == null ? null : forgotPasswordFragment.N.findViewById(R.IdResources.edtMobile))).getText().toString());
                        String json = new Gson().toJson(sendOtpForgotPwd);
                        k1.b_2.d_2 requestBuilder = new k1.b_2.d_2<>("https://api.example/api/app/citizen/auth/v1/verify-and-resend-otp");
                        h2.d_2.e(json, "Gson().toJson(mSendOtpForgotPwd)");
                        byte[] bytes = json.getBytes(ad.a_2.a);
                        h2.d_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
                        requestBuilder.e = bytes;
                        requestBuilder.a = k1.e_2.HIGH;
                        requestBuilder.m = "application/json";
                        // The body is the Gson JSON of sendOtpForgotPwd, sent as application/json.
                        // The reply goes to OtpSendCallback.
                        new k1.b_2<>(requestBuilder).h(new OtpSendCallback(forgotPasswordFragment));
                        return;
                    }
                    h2.d_2.m("loader");
                    throw null;
                }
                AppUtils.showMessage(message, forgotPasswordFragment.j0());
                return;
        }
    }
}
