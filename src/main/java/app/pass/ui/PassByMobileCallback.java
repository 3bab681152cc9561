/*
 * Handles the reply to a pass search by mobile number sent from PassByMobileSheet. It first closes
 * the sheet's loader dialog. When the reply's "response" field is "1" it opens the registration
 * pass viewer with the whole reply as its "data" extra and closes the sheet; otherwise it shows
 * the reply's "sys_message" as a toast. A network error only closes the loader and logs the
 * message.
 */
package app.pass.ui;

import android.app.Dialog;
import android.content.Intent;

import app.util.AppUtils;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import com.androidnetworking.error.ANError;

import in.gov.almerel.cova.Frames.Employee.Pass.ViewRegPassFrame;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PassByMobileCallback implements JSONObjectRequestListener {
    public final PassByMobileSheet sheet;
    public PassByMobileCallback (PassByMobileSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onResponse(final JSONObject result) {
        try {
            // loader is set in the sheet's onViewCreated; if it is still null the call throws, the
            // catch logs it, and the reply is dropped.
            Dialog loader = sheet.loader;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }

            loader.dismiss ();

            AppUtils.logDebug (String.valueOf(result));
            // getString throws when the key is absent, which skips both branches below and only
            // logs.
            final String response = result !=null ? result.getString("response") : null;
            // A pass found by mobile opens as a scanned registration pass does: the whole reply is
            // the pass.
            if (Intrinsics.areEqual(response, "1")) {
                sheet.startActivity(new Intent(sheet.requireContext(), ViewRegPassFrame.class).putExtra("data", result.toString()));
                sheet.dismiss();
            } else {
                AppUtils.showToast(String.valueOf(result != null ? result.getString("sys_message") : null), sheet.requireContext());
            }

        } catch (Exception e) {
            AppUtils.logDebug (e.toString ());
        }
    }

    @Override
    public void onError(final ANError error) {
        try {
            Dialog loader = sheet.loader;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
            loader.dismiss ();

            if (error != null) {
                final String errorMessage = error.getMessage();
                if (errorMessage != null) {
                    AppUtils.logDebug (errorMessage);
                }
            }

        } catch (Exception e) {
            AppUtils.logDebug (e.toString ());
        }
    }
}
