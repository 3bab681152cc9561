/*
 * Handles the buttons of OtpVerificationFragment by type. Type 0 goes back to the login or
 * register screen according to requestOtpCall, and type 1 checks the typed OTP and calls
 * verifyOtp. Any other value posts a resend-otp request. The resend reads otpToken from the
 * fragment's sharedPreferences, the key VerifyOtpCallback writes after a successful mobile-number
 * request. When no token is stored, an empty string is sent. The fragment's loader and
 * sharedPreferences must be set before a resend tap.
 */
package app.login;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import app.api.models.ResendOtp;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * 0 means back, 1 means verify, and any other value means resend.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backFragment, "this$0");
                // go back to the screen the OTP was requested from
                int button = backFragment.requestOtpCall;
                // requestOtpCall 1 returns to LoginFragment and 2 to RegisterFragment. Any other
                // value makes the back button do nothing. Neither transaction is added to the back
                // stack.
                if (button == 1) {
                    FragmentManager mFragmentTransaction = backFragment.getParentFragmentManager();
                    if (mFragmentTransaction == null) {
                        return;
                    }
                    androidx.fragment.app.FragmentTransaction transaction = mFragmentTransaction.beginTransaction();
                    transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    transaction.replace(R.id.frame_container, new LoginFragment());
                    transaction.commit();
                    return;
                } else if (button != 2) {
                    return;
                } else {
                    FragmentManager mFragmentTransaction2 = backFragment.getParentFragmentManager();
                    if (mFragmentTransaction2 == null) {
                        return;
                    }
                    androidx.fragment.app.FragmentTransaction transaction2 = mFragmentTransaction2.beginTransaction();
                    transaction2.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    transaction2.replace(R.id.frame_container, new RegisterFragment());
                    transaction2.commit();
                    return;
                }
            case 1:
                OtpVerificationFragment verifyFragment = this.otpFragment;
                int i2 = OtpVerificationFragment.DEFAULT_REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyFragment, "this$0");
                View view2 = verifyFragment.getView();
                // Only the length is checked: exactly 6 characters passes, while "12345" or
                // "1234567" shows the invalid-OTP toast. The characters are not checked to be
                // digits here.
                if (((EditText) (view2 == null ? null : view2.findViewById(R.id.edtOtp))).getText().length() != 6) {
                    String string = verifyFragment.getString(R.string.please_enter_a_valid_otp);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_a_valid_otp)");
                    AppUtils.showToast(string, verifyFragment.requireContext());
                    return;
                } else if (!AppUtils.isNetworkAvailable(verifyFragment.requireContext())) {
                    String string2 = verifyFragment.getString(R.string.not_connected_to_internet);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.not_connected_to_internet)");
                    AppUtils.showToast(string2, verifyFragment.requireContext());
                    return;
                } else {
                    // The keyboard is hidden only after both checks pass, just before verifyOtp
                    // runs.
                    AppUtils.hideKeyboard(verifyFragment.requireActivity());
                    verifyFragment.verifyOtp();
                    return;
                }
            default:
                OtpVerificationFragment resendFragment = this.otpFragment;
                int i3 = OtpVerificationFragment.DEFAULT_REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resendFragment, "this$0");
                View view5 = resendFragment.getView();
                CharSequence text = ((TextView) (view5 == null ? null : view5.findViewById(R.id.txtTimer))).getText();
                String string3 = resendFragment.getString(R.string.resend_otp);
                // resend only once the timer label shows the resend text
                if (kotlin.jvm.internal.Intrinsics.areEqual(text, string3)) {
                    Dialog dialog = resendFragment.loader;
                    if (dialog != null) {
                        dialog.show();
                        // Starts with both fields null. The stored token becomes the login token,
                        // or an empty string when none is stored, and otp is sent empty.
                        ResendOtp mResendOtp = new ResendOtp(null, null, 3);
                        SharedPreferences sharedPreferences = resendFragment.sharedPreferences;
                        if (sharedPreferences != null) {
                            mResendOtp.setLoginToken(sharedPreferences.getString("otpToken", ""));
                            mResendOtp.setOtp("");
                            String resendJson = new Gson().toJson(mResendOtp);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resendJson, "Gson().toJson(mResendOtp)");
                            ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://api.portal.example/api/cova/citizen/auth/v1/resend-otp");
                            byte[] bytes = resendJson.getBytes(kotlin.text.Charsets.UTF_8);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                            requestBuilder.addByteBody(bytes);
                            requestBuilder.setPriority(Priority.HIGH);
                            requestBuilder.setContentType("application/json");
                            // ResendOtpCallback dismisses the loader shown above and toasts the
                            // outcome.
                            new ANRequest<>(requestBuilder).getAsJSONObject(new ResendOtpCallback(resendFragment));
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
                return;
        }
    }
}
