/*
 * Receives the reply to the register-citizen request that ClickHandler posts from LoginFragment.
 * On response 1 it parses the first data entry as OtpVerification and stores its token under
 * otpToken in the fragment's preferences. It then replaces the screen with
 * OtpVerificationFragment. Other replies and errors only dismiss the loader and show the server's
 * text. Exceptions are caught and logged to Crashlytics, so a malformed reply leaves the user on
 * the login screen.
 */
package app.login;

import android.app.Dialog;
import android.content.SharedPreferences;

import android.widget.Toast;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.OtpVerification;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class VerifyOtpCallback implements JSONObjectRequestListener {
    public final LoginFragment fragment;

    public VerifyOtpCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onError(ANError error) {
        try {
            Dialog dialog = this.fragment.loader;
            if (dialog != null) {
                dialog.dismiss();
                // A null error, or an error without a body, dismisses the loader and shows the
                // user nothing.
                if (error != null) {
                    String str = error.getErrorBody();
                    if (str != null) {
                        LoginFragment loginFragment = this.fragment;
                        AppUtils.logDebug(str);
                        AppUtils.showToast(str, loginFragment.requireContext(), Toast.LENGTH_LONG);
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
                // Response 1 is the only success. For example, response 0 with a sys_message shows
                // that message, and a null reply returns silently after the dismiss.
                if (jSONObject == null || jSONObject.getInt("response") != 1) {
                    if (jSONObject == null) {
                        return;
                    }
                    String sysMessage = jSONObject.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, this.fragment.requireContext(), Toast.LENGTH_LONG);
                    }
                } else {
                    // Only element 0 of data is read. An empty array makes getJSONObject throw and
                    // the catch logs it, so no token is stored and no navigation happens.
                    JSONArray dataArray = jSONObject.getJSONArray("data");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                    Object parsed = new Gson().fromJson(dataArray.getJSONObject(0).toString(), OtpVerification.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n                                    dataArray.getJSONObject(0).toString(),\n                                    ROtpVerification::class.java\n                                )");
                    OtpVerification mOtpVerification = (OtpVerification) parsed;
                    SharedPreferences sharedPreferences = this.fragment.sharedPreferences;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                        edit.putString("otpToken", mOtpVerification.getOtpToken());
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, and the token is stored before the transaction below is
                        // committed.
                        edit.apply();
                        FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                        if (fragmentManager != null) {
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // Not added to the back stack, so Back does not bring the login screen
                            // back through the fragment manager.
                            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                            transaction.replace(R.id.frame_container, new OtpVerificationFragment());
                            transaction.commit();
                            return;
                        }
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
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
