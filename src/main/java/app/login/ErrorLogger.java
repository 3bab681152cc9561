package app.login;

import app.util.AppUtils;

/**
 * One shared instance that only logs the exception text.
 */
public final class ErrorLogger implements b6.e_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void c(Exception exc) {
        int i = OtpVerificationFragment.DEFAULT_REQUEST_CODE;
        AppUtils.logDebug(exc.toString());
    }
}
