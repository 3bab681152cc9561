/*
 * Receives the registration reply and either moves on to OTP entry or reports the failure. Both
 * callbacks dismiss the fragment's loader first. A response field equal to 1 causes the first
 * element of the data array to be parsed into OtpVerification. Its token is saved to the
 * fragment's preferences, and the screen is then replaced with OtpVerificationFragment. Otherwise
 * the server's message or error body is toasted. Any exception is logged to Crashlytics instead of
 * propagating.
 */
package app.login;

import android.content.SharedPreferences;
import android.os.Bundle;

import android.widget.Toast;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.OtpVerification;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class RegisterResponseListener implements JSONObjectRequestListener {

    public final RegisterFragment fragment;

    public RegisterResponseListener(RegisterFragment mFragment) {
        this.fragment = mFragment;

    }

    @Override
    public void onError(ANError anError) {
        try {

            // Dismissed before anything else so the spinner clears even if showing the message
            // throws.
            fragment.loader.dismiss();

            // A failure with no error body only hides the loader, with no message to the user.
            if (anError != null && anError.getErrorBody() != null) {
                String message = anError.getErrorBody();
                AppUtils.logDebug(message);

                AppUtils.showToast(message, fragment.requireContext(), Toast.LENGTH_LONG);
            }
        } catch (Exception ex) {
            // Exceptions are recorded in Crashlytics rather than rethrown, including the
            // IllegalStateException that requireContext throws on a detached fragment.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(ex.toString());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            fragment.loader.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // getInt throws when the key is missing or not numeric; that JSONException lands in
            // the catch below, and the user sees nothing beyond the loader closing.
            boolean validResponse = response != null && response.getInt("response")==1;
            if (validResponse) {

                    JSONArray dataArray = response.getJSONArray("data");

                    // Only the first element of data is read, and an empty array makes
                    // getJSONObject(0) throw.
                    OtpVerification mROtpVerification = new Gson().fromJson(
                            dataArray.getJSONObject(0).toString(),
                            OtpVerification.class
                    );

                    SharedPreferences.Editor editor = fragment.sharedPreferences.edit();
                    editor.putString("otpToken",mROtpVerification.getOtpToken());
                    // apply updates the in-memory preferences at once, so the token is readable
                    // when the next fragment starts, even before the disk write finishes.
                    editor.apply();

                        OtpVerificationFragment nextFragment = new OtpVerificationFragment();

                        Bundle bundle = new Bundle();
                        // The argument requestOtpCall=2 is passed to the OTP fragment.
                        bundle.putInt("requestOtpCall",2);
                        nextFragment.setArguments(bundle);

                        FragmentManager fragmentManager = fragment.getFragmentManager();

                        if(fragmentManager!=null){
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                            fragmentTransaction.replace(R.id.frame_container,nextFragment);
                            fragmentTransaction.commit();
                        }
            } else {
                if (response != null) {
                    // getString throws if sys_message is absent, which again ends in the catch
                    // block without a toast.
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast(message, fragment.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }
}
