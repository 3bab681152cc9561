package app.pass.ui;

import android.app.Dialog;

import app.util.AppUtils;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import com.androidnetworking.error.ANError;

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
            // The loader is created in the sheet's onViewCreated. A reply before that throws here,
            // and the catch logs it.
            Dialog loader = sheet.loader;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }

            loader.dismiss ();

            AppUtils.logDebug (String.valueOf(result));
            // A missing "response" key makes getString throw, which is caught and logged.
            final String response = result !=null ? result.getString("response") : null;
            Intrinsics.areEqual(response, "1");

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

            // Only the error's message text is logged, and only when both it and the error are
            // present.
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
