/*
 * Handles the server reply to the pass submission that FormClickListener sends for a
 * VendorCurfewFragment. Both paths first dismiss the fragment's progressDialog. A reply with
 * "response" equal to 1 shows a success toast and leaves the screen; any other value shows the
 * server's "sys_message". A transport error opens MainActivity with requestFrom set to 1 if the
 * fragment is still attached.
 */
package app.valvavel;

import android.app.Dialog;
import android.content.Intent;

import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PassGenerateCallback2 implements JSONObjectRequestListener {
    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            // If progressDialog is null, the throw below is caught by the outer handler, so the
            // reply is only logged to Crashlytics and nothing is shown.
            Dialog dialog = owner.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
                AppUtils.logDebug(String.valueOf(jSONObject));
                boolean z = false;
                if (jSONObject != null && jSONObject.getInt("response") == 1) {
                    z = true;
                }
                if (z) {
                    VendorCurfewFragment vendorCurfewFragment = owner;
                    String string = vendorCurfewFragment.getString(R.string.pass_generated_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pass_generated_successfully)");
                    AppUtils.showToast(string, vendorCurfewFragment.requireContext());
                    // After success the form is left through the host activity's back handling
                    // rather than cleared in place.
                    vendorCurfewFragment.requireActivity().onBackPressed();
                } else if (jSONObject != null) {
                    String string2 = jSONObject.getString("sys_message");
                    if (string2 != null) {
                        AppUtils.showToast(string2, owner.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError apiError)  {
        String str;
        // Unlike onResponse, this method has no try block, so a null progressDialog makes it throw
        // to its caller.
        final Dialog dialog = owner.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            if (apiError != null && (str = apiError.getMessage()) != null) {
                AppUtils.logDebug(str);
            }
            // isAdded guards requireContext, which throws when the fragment is detached.
            if (owner.isAdded()) {
                owner.startActivity(new Intent(owner.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loader");
        throw null;
    }

    public PassGenerateCallback2(VendorCurfewFragment vendorCurfewFragment) {
        this.owner = vendorCurfewFragment;
    }

    public final VendorCurfewFragment owner;
}
