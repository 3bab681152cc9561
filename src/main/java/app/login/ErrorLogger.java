/*
 * Shared Firebase task failure listener that writes the exception's toString to the debug log and
 * does nothing else.
 */
package app.login;

import app.util.AppUtils;

public final class ErrorLogger implements com.google.android.gms.tasks.OnFailureListener {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void onFailure(Exception exc) {
        int i = OtpVerificationFragment.DEFAULT_REQUEST_CODE;
        AppUtils.logDebug(exc.toString());
    }
}
