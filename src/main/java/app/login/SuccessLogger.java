/*
 * Shared Firebase task success listener that ignores the result and writes only the word Success
 * to the debug log.
 */
package app.login;

import app.util.AppUtils;

public final class SuccessLogger implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public static final SuccessLogger INSTANCE = new SuccessLogger();

    @Override
    public final void onSuccess(Object obj) {
        int i = OtpVerificationFragment.DEFAULT_REQUEST_CODE;
        AppUtils.logDebug("Success");
    }
}
