package app.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.d0_2;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import app.actions.ActionRunnable;
import app.api.models.RegisterCitizenBody;
import app.util.AppUtils;

/**
 * type picks the action: 0 switches the locale to English, 1 opens RegisterFragment, and any other
 * value validates the mobile number and sends registration.
 */
public final class ClickHandler implements View.OnClickListener {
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
                h2.d_2.f(fragment, "this$0");
                AppUtils.setAppLocale("en", fragment.j0());
                // ActionRunnable runs on the main thread one second after the locale is set.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(fragment), 1000L);
                return;
            case 1:
                androidx.fragment.app.o_2 hostFragment = this.loginFragment;
                int i2 = LoginFragment.DEFAULT_TYPE;
                h2.d_2.f(hostFragment, "this$0");
                d0_2 fragmentManager = hostFragment.z;
                // With no fragment manager the click does nothing.
                if (fragmentManager != null) {
                    androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                    transaction.e(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    transaction.d(R.id.frame_container, new RegisterFragment());
                    transaction.g();
                }
                return;
            default:
                LoginFragment loginScreen = this.loginFragment;
                int i3 = LoginFragment.DEFAULT_TYPE;
                h2.d_2.f(loginScreen, "this$0");
                View view2 = loginScreen.N;
                // The checks run in order: empty, then invalid, then no network. Each shows its
                // own message and stops, so one click shows at most one message.
                if (TextUtils.isEmpty(((EditText) (view2 == null ? null : view2.findViewById(R.id.edtMobile))).getText().toString())) {
                    requireContext = loginScreen.j0();
                    String string = loginScreen.F(R.string.please_enter_your_mobile_number);
                    h2.d_2.e(string, "getString(R.string.please_enter_your_mobile_number)");
                    AppUtils.showMessage(string, requireContext);
                    return;
                }
                View view4 = loginScreen.N;
                if (!AppUtils.isValidMobileNumber(((EditText) (view4 == null ? null : view4.findViewById(R.id.edtMobile))).getText().toString())) {
                    requireContext = loginScreen.j0();
                    String string2 = loginScreen.F(R.string.please_enter_a_valid_mobile_number);
                    h2.d_2.e(string2, "getString(R.string.please_enter_a_valid_mobile_number)");
                    AppUtils.showMessage(string2, requireContext);
                    return;
                } else if (!AppUtils.isNetworkAvailable(loginScreen.j0())) {
                    requireContext = loginScreen.j0();
                    String string3 = loginScreen.F(R.string.not_connected_to_internet);
                    h2.d_2.e(string3, "getString(R.string.not_connected_to_internet)");
                    AppUtils.showMessage(string3, requireContext);
                    return;
                } else {
                    // loader must already be set. If it is null this path ends in a throw before
                    // any request is built.
                    Dialog dialog = loginScreen.loader;
                    if (dialog != null) {
                        dialog.show();
                        // Fields this screen does not collect go out as empty strings, and the
                        // device id is always empty here.
                        RegisterCitizenBody mRegisterCitizen = new RegisterCitizenBody(null, null, null, null, null, null, null, null, 255);
                        // fcmKey may still hold its initial text if the token has not arrived yet.
                        mRegisterCitizen.setFcmToken(loginScreen.fcmKey);
                        mRegisterCitizen.setDeviceModel(Build.MODEL);
                        mRegisterCitizen.setPlatform("Android");
                        mRegisterCitizen.setDeviceId("");
                        View view7 = loginScreen.N;
                        // The number is read again from the field, so it is the validated text at
                        // click time.
                        mRegisterCitizen.setMobileNumber(((EditText) (view7 != null ? view7.findViewById(R.id.edtMobile) : null)).getText().toString());
                        mRegisterCitizen.setEmail("");
                        mRegisterCitizen.setName("");
                        mRegisterCitizen.setAddress("");
                        String registerJson = new Gson().g(mRegisterCitizen);
                        h2.d_2.e(registerJson, "Gson().toJson(mRegisterCitizen)");
                        k1.b_2.d_2 requestBuilder = new k1.b_2.d_2<>("https://api.portal.example/api/cova/citizen/auth/v1/register-citizen");
                        byte[] bytes = registerJson.getBytes(ad.a_2.a);
                        h2.d_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
                        requestBuilder.e = bytes;
                        requestBuilder.a = k1.e_2.HIGH;
                        requestBuilder.m = "application/json";
                        // VerifyOtpCallback dismisses the loader on both success and error.
                        new k1.b_2<>(requestBuilder).h(new VerifyOtpCallback(loginScreen));
                        return;
                    }
                    h2.d_2.m("loader");
                    throw null;
                }
        }
    }
}
