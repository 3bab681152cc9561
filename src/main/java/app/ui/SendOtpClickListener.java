/*
 * Handles clicks for ForgotPasswordFragment, with two behaviours chosen by mode. Mode 0 replaces
 * the screen in frame_container with LoginFragment. Any other mode checks the edtMobile field and
 * connectivity, and shows a toast naming the first problem it finds. With no problem, it shows the
 * fragment's loader and posts the number as a JSON body through ANRequest, handing the reply to
 * OtpSendCallback, which dismisses the loader on both reply and error.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import app.util.AppUtils;
import in.gov.almerel.cova.R;
import app.api.models.SendOtpForgotPwd;
import app.login.LoginFragment;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class SendOtpClickListener implements View.OnClickListener {
    /**
     * 0 selects going back to LoginFragment; any other value selects sending the number.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // getParentFragmentManager throws IllegalStateException when the fragment is not
                // attached to a manager.
                FragmentManager fragmentManager = forgotPasswordFragment.getParentFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    // There is no addToBackStack call, so this fragment is replaced without a
                    // back-stack entry.
                    transaction.replace(R.id.frame_container, new LoginFragment());
                    transaction.commit();
                    return;
                }
                return;
            default:
                forgotPasswordFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // null when the input is valid and the device is online
                String message = TextUtils.isEmpty(((EditText) (forgotPasswordFragment.getView() == null ? null : forgotPasswordFragment.getView().findViewById(R.id.edtMobile))).getText().toString()) ? forgotPasswordFragment.getString(R.string.please_enter_your_mobile_number) : !AppUtils.isValidMobileNumber(((EditText) (forgotPasswordFragment.getView() == null ? null : forgotPasswordFragment.getView().findViewById(R.id.edtMobile))).getText().toString()) ? forgotPasswordFragment.getString(R.string.please_enter_a_valid_mobile_number) : !AppUtils.isNetworkAvailable(forgotPasswordFragment.requireContext()) ? forgotPasswordFragment.getString(R.string.not_connected_to_internet) : null;
                if (message == null) {
                    Dialog dialog = forgotPasswordFragment.loader;
                    if (dialog != null) {
                        // The loader is shown before the request is built, and OtpSendCallback is
                        // what dismisses it.
                        dialog.show();
                        SendOtpForgotPwd sendOtpForgotPwd = new SendOtpForgotPwd(null, 1);
                        // The number is sent exactly as typed, with no trimming.
                        sendOtpForgotPwd.setMobileNumber(((EditText) (forgotPasswordFragment.getView() == null ? null : forgotPasswordFragment.getView().findViewById(R.id.edtMobile))).getText().toString());
                        String json = new Gson().toJson(sendOtpForgotPwd);
                        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/app/citizen/auth/v1/verify-and-resend-otp");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mSendOtpForgotPwd)");
                        // Encoding as UTF-8 fixes the charset of the body rather than relying on
                        // the platform default, and the content type below marks it as JSON.
                        byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        requestBuilder.addByteBody(bytes);
                        requestBuilder.setPriority(Priority.HIGH);
                        requestBuilder.setContentType("application/json");
                        // getAsJSONObject sends the request without blocking, so onClick returns
                        // at once and the callback keeps the fragment until the reply arrives.
                        new ANRequest<>(requestBuilder).getAsJSONObject(new OtpSendCallback(forgotPasswordFragment));
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
                // Invalid input or no connection only shows the message. Nothing is sent, and the
                // loader is never shown on this path.
                AppUtils.showToast(message, forgotPasswordFragment.requireContext());
                return;
        }
    }
}
