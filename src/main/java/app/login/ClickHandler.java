/*
 * Handles taps on the three views that LoginFragment wires to it, and the constructor's type picks
 * the action. Type 0 switches the app locale to English and posts an ActionRunnable. Type 1
 * replaces the login screen with RegisterFragment. Any other type checks the mobile number and
 * posts a register-citizen request. That request path reads the fragment's loader, fcmKey and
 * edtMobile field. VerifyOtpCallback handles the reply and moves on to OTP entry.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import app.actions.ActionRunnable;
import app.api.models.RegisterCitizenBody;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. LoginFragment passes 0 for the employee-login view, 1 for
     * sign-up and 2 for the request view. Any value other than 0 or 1 takes the request branch.
     */
    public final int type;
    public final LoginFragment loginFragment;

    public ClickHandler(LoginFragment loginFragment, int i) {
        this.type = i;
        this.loginFragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context requireContext;
        switch (this.type) {
            case 0:
                LoginFragment fragment = this.loginFragment;
                int i = LoginFragment.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The runnable goes to the main looper with a 1000 ms delay, so it runs on the UI
                // thread one second after setAppLocale has been called.
                AppUtils.setAppLocale("en", fragment.requireContext());
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(fragment), 1000L);
                return;
            case 1:
                androidx.fragment.app.Fragment hostFragment = this.loginFragment;
                int i2 = LoginFragment.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // The transaction swaps RegisterFragment into frame_container with slide
                // animations and is not added to the back stack, so Back does not undo it through
                // the fragment manager.
                FragmentManager fragmentManager = hostFragment.getParentFragmentManager();
                if (fragmentManager != null) {
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    transaction.replace(R.id.frame_container, new RegisterFragment());
                    transaction.commit();
                }
                return;
            default:
                LoginFragment loginScreen = this.loginFragment;
                int i3 = LoginFragment.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginScreen, "this$0");
                View view2 = loginScreen.getView();
                // The checks run in order: empty field, then AppUtils.isValidMobileNumber, then
                // network availability. Each failure shows one toast and returns, and only when
                // all pass is the loader shown and the request sent.
                if (TextUtils.isEmpty(((EditText) (view2 == null ? null : view2.findViewById(R.id.edtMobile))).getText().toString())) {
                    requireContext = loginScreen.requireContext();
                    String string = loginScreen.getString(R.string.please_enter_your_mobile_number);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_your_mobile_number)");
                    AppUtils.showToast(string, requireContext);
                    return;
                }
                View view4 = loginScreen.getView();
                if (!AppUtils.isValidMobileNumber(((EditText) (view4 == null ? null : view4.findViewById(R.id.edtMobile))).getText().toString())) {
                    requireContext = loginScreen.requireContext();
                    String string2 = loginScreen.getString(R.string.please_enter_a_valid_mobile_number);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.please_enter_a_valid_mobile_number)");
                    AppUtils.showToast(string2, requireContext);
                    return;
                } else if (!AppUtils.isNetworkAvailable(loginScreen.requireContext())) {
                    requireContext = loginScreen.requireContext();
                    String string3 = loginScreen.getString(R.string.not_connected_to_internet);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.not_connected_to_internet)");
                    AppUtils.showToast(string3, requireContext);
                    return;
                } else {
                    // The loader is shown before the request goes out, and VerifyOtpCallback
                    // dismisses it in both onResponse and onError.
                    Dialog dialog = loginScreen.loader;
                    if (dialog != null) {
                        dialog.show();
                        // Starts with every constructor argument null and then sets each field.
                        // Device id, email, full name and address go out as empty strings, because
                        // this screen reads only the mobile number.
                        RegisterCitizenBody mRegisterCitizen = new RegisterCitizenBody(null, null, null, null, null, null, null, null, 255);
                        // Holds the token only if DashboardCallback has already stored it.
                        // Otherwise the field's initial value is sent.
                        mRegisterCitizen.setFcmToken(loginScreen.fcmKey);
                        mRegisterCitizen.setDeviceModel(Build.MODEL);
                        mRegisterCitizen.setDeviceOs("Android");
                        mRegisterCitizen.setDeviceId("");
                        View view7 = loginScreen.getView();
                        mRegisterCitizen.setMobileNumber(((EditText) (view7 != null ? view7.findViewById(R.id.edtMobile) : null)).getText().toString());
                        mRegisterCitizen.setEmail("");
                        mRegisterCitizen.setFullName("");
                        mRegisterCitizen.setAddress("");
                        // The body is serialized by Gson and sent as UTF-8 bytes with content type
                        // application/json at HIGH priority.
                        String registerJson = new Gson().toJson(mRegisterCitizen);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(registerJson, "Gson().toJson(mRegisterCitizen)");
                        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://api.portal.example/api/cova/citizen/auth/v1/register-citizen");
                        byte[] bytes = registerJson.getBytes(kotlin.text.Charsets.UTF_8);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        requestBuilder.addByteBody(bytes);
                        requestBuilder.setPriority(Priority.HIGH);
                        requestBuilder.setContentType("application/json");
                        // On response 1 the callback stores the OTP token and replaces this screen
                        // with OtpVerificationFragment.
                        new ANRequest<>(requestBuilder).getAsJSONObject(new VerifyOtpCallback(loginScreen));
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
        }
    }
}
