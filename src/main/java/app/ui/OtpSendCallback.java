/*
 * Handles the reply to the OTP request that SendOtpClickListener posts for ForgotPasswordFragment.
 * The reply path first dismisses the fragment's loader and throws
 * UninitializedPropertyAccessException if it was never set; the error path does the same. A reply
 * parsed by Gson with response 1 saves its sys_message as otpToken in the fragment's preferences,
 * shows a success toast and swaps in OtpVerificationFragment. Any other reply shows its
 * sys_message as a long toast. A network error logs the error body and starts MainActivity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import android.widget.Toast;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import app.util.AppUtils;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import app.model2.SendOtpForgotPwdResponse;
import app.login.OtpVerificationFragment;

import org.json.JSONObject;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class OtpSendCallback implements JSONObjectRequestListener {
    public final ForgotPasswordFragment fragment;

    public OtpSendCallback(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Dialog dialog = this.fragment.loader;
            if (dialog == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
            dialog.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // The JSONObject is turned back into text for Gson, while the raw object is still used
            // below to read sys_message on failure.
            Object parsed = new Gson().fromJson(String.valueOf(response), SendOtpForgotPwdResponse.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(response.toString(), RSendOtpForgotPwd::class.java)");
            SendOtpForgotPwdResponse sendOtpResponse = (SendOtpForgotPwdResponse) parsed;
            Integer status = sendOtpResponse.getResponse();
            // An absent response field parses to null and takes the same path as any code other
            // than 1. For example, 0 or a missing value both lead to the error toast.
            if (status == null || status.intValue() != 1) {
                if (response != null) {
                    // getString throws JSONException when sys_message is absent; sneakyThrow
                    // passes it on, so no toast appears.
                    String sysMessage = response.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, this.fragment.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            } else {
                SharedPreferences sharedPreferences = this.fragment.sharedPreferences;
                if (sharedPreferences == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                // On success, the reply's sys_message is the value stored under otpToken.
                edit.putString("otpToken", sendOtpResponse.getSysMessage());
                edit.apply();
                String text = this.fragment.getString(R.string.otp_sent_successfully);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.otp_sent_successfully)");
                AppUtils.showToast(text, this.fragment.requireContext());
                Fragment otpFragment = new OtpVerificationFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("requestOtpCall", 2);
                // Arguments are attached before the transaction commits, because setArguments
                // throws once the fragment is added and its state saved.
                otpFragment.setArguments(bundle);
                FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    // Replaces whatever frame_container holds, this fragment included; with no
                    // addToBackStack call the swap is not recorded on the back stack.
                    transaction.replace(R.id.frame_container, otpFragment);
                    transaction.commit();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(ANError anError) {
        Dialog dialog = this.fragment.loader;
        // With no loader set, the code after the if throws, and neither logging nor navigation
        // runs.
        if (dialog != null) {
            dialog.dismiss();
            if (!(anError == null || anError.getErrorBody() == null)) {
                String str = anError.getErrorBody();
                AppUtils.logDebug(str);
            }
            // Every error, whatever its body, starts MainActivity with requestFrom 1, and this
            // fragment's activity is not finished here.
            this.fragment.startActivity(new Intent(this.fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
        throw null;
    }

    // rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
