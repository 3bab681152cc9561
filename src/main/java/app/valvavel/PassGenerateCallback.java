package app.valvavel;

import android.app.Dialog;
import android.content.Intent;

import app.callback.ApiCallback;
import app.error.ApiError;
import app.reporting.ErrorReporter;
import app.util.AppUtils;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

/**
 * Handles the reply to the pass request. Both paths dismiss the fragment's loader before doing
 * anything else.
 */
public final class PassGenerateCallback implements ApiCallback {
    @Override
    public void onFailure(ApiError error) {
        // If the loader is still null, the throw leaves onFailure before dismiss, and no
        // navigation happens.
        Dialog dialog = fragment.loadingDialog;
        if (dialog == null) {
            h2.d_2.m("loader");
            throw null;
        }
        dialog.dismiss();
        if (error != null) {
            AppUtils.logDebug(String.valueOf(error.errorCode));
        }
        // Any failure sends the user to MainActivity with requestFrom=1. The error code is only
        // logged.
        fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            Dialog dialog = fragment.loadingDialog;
            if (dialog == null) {
                h2.d_2.m("loader");
                throw null;
            }
            dialog.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // A "response" value of 1 means success. Any other value shows sys_message as a toast.
            if (response != null && response.getInt("response") == 1) {

                String successMessage = fragment.getString(R.string.pass_generated_successfully);
                h2.d_2.e(successMessage, "getString(R.string.pass_generated_successfully)");
                AppUtils.showMessage(successMessage, fragment.requireContext());
                // Leaves this screen once the pass is confirmed.
                fragment.requireActivity().onBackPressed();
            } else if (response != null) {
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, fragment.requireContext(), 1);
                }
            }
        } catch (Exception e) {
            // A missing key or a null loader ends up here and is only reported. The user sees no
            // message.
            ErrorReporter.getInstance().log(e.toString());
        }
    }

    public PassGenerateCallback(final CurfewFragment f) {
        this.fragment = f;
    }

    public final CurfewFragment fragment;
}
