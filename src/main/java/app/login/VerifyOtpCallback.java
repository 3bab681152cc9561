package app.login;

import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.fragment.app.d0_2;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.ROtpVerification;
import app.util.AppUtils;

/**
 * Handles the register-citizen response for LoginFragment. The loader is dismissed first on every
 * path.
 */
public final class VerifyOtpCallback implements o1.c_2 {
    public final LoginFragment fragment;

    public VerifyOtpCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void a(m1.a_2 error) {
        try {
            Dialog dialog = this.fragment.loader;
            if (dialog != null) {
                dialog.dismiss();
                if (error != null) {
                    String str = error.i;
                    if (str != null) {
                        LoginFragment loginFragment = this.fragment;
                        AppUtils.logDebug(str);
                        AppUtils.showToast(str, loginFragment.j0(), 1);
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
                // A response of 1 means success. Any other value shows sys_message, and a null
                // body just returns after the loader closes.
                if (jSONObject == null || jSONObject.getInt("response") != 1) {
                    if (jSONObject == null) {
                        return;
                    }
                    // A missing sys_message key makes getString throw, which the catch below
                    // absorbs.
                    String sysMessage = jSONObject.getString("sys_message");
                    if (sysMessage != null) {
                        AppUtils.showToast(sysMessage, this.fragment.j0(), 1);
                    }
                } else {
                    JSONArray dataArray = jSONObject.getJSONArray("data");
                    h2.d_2.e(dataArray, "response.getJSONArray(Constants.csData)");
                    // Only the first data element is read. An empty array throws, so no token is
                    // saved and no navigation happens.
                    Object parsed = new Gson().b(dataArray.getJSONObject(0).toString(), ROtpVerification.class);
                    h2.d_2.e(parsed, "Gson().fromJson(\n                                    dataArray.getJSONObject(0).toString(),\n                                    ROtpVerification::class.java\n                                )");
                    ROtpVerification mOtpVerification = (ROtpVerification) parsed;
                    SharedPreferences sharedPreferences = this.fragment.sharedPreferences;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        h2.d_2.e(edit, "sharedPreferences.edit()");
                        // The token is saved under "otpToken" before navigating. The resend path
                        // in OtpClickListener reads it back under the same key.
                        edit.putString("otpToken", mOtpVerification.getOtpToken());
                        edit.apply();
                        d0_2 fragmentManager = this.fragment.z;
                        if (fragmentManager != null) {
                            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                            transaction.e(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                            transaction.d(R.id.frame_container, new OtpVerificationFragment());
                            transaction.g();
                            return;
                        }
                        return;
                    }
                    h2.d_2.m("sharedPreferences");
                    throw null;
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
