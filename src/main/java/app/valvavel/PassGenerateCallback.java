/*
 * Handles the pass generation result for CurfewFragment, and both paths first dismiss the
 * fragment's loadingDialog. An error logs its error code and reopens MainActivity with
 * requestFrom=1. A response of 1 shows a success toast and goes back; any other response shows the
 * server's sys_message as a long toast.
 */
package app.valvavel;

import android.app.Dialog;
import android.content.Intent;

import android.widget.Toast;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

public final class PassGenerateCallback implements JSONObjectRequestListener {
    @Override
    public void onError(ANError error) {
        // If the loader is still null, the throw leaves onError before dismiss, and no
        // navigation happens.
        Dialog dialog = fragment.loadingDialog;
        if (dialog == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
            throw null;
        }
        dialog.dismiss();
        if (error != null) {
            AppUtils.logDebug(String.valueOf(error.getErrorCode()));
        }
        // Unlike the list callbacks, this does not check isAdded, so requireContext throws
        // IllegalStateException if the fragment has already been detached.
        fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Dialog dialog = fragment.loadingDialog;
            if (dialog == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
            dialog.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // A missing or non-numeric response key makes getInt throw JSONException, which the
            // catch handles. A null response does nothing beyond dismissing the loader and logging
            // "null".
            if (response != null && response.getInt("response") == 1) {

                String successMessage = fragment.getString(R.string.pass_generated_successfully);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(successMessage, "getString(R.string.pass_generated_successfully)");
                AppUtils.showToast(successMessage, fragment.requireContext());
                // Leaves the screen after success through the activity's back handling.
                fragment.requireActivity().onBackPressed();
            } else if (response != null) {
                // getString throws when sys_message is absent, so that case also ends in the catch
                // and no toast is shown.
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, fragment.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // Every failure in this method is only logged to Crashlytics, including requireContext
            // on a detached fragment.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public PassGenerateCallback(final CurfewFragment f) {
        this.fragment = f;
    }

    public final CurfewFragment fragment;
}
