package app.login;

import app.util.AppUtils;

/**
 * One shared instance that logs "Success" and ignores the result.
 */
public final class SuccessLogger implements b6.f_2 {
    public static final SuccessLogger INSTANCE = new SuccessLogger();

    @Override
    public final void n(Object obj) {
        int i = OtpVerificationFragment.DEFAULT_REQUEST_CODE;
        AppUtils.logDebug("Success");
    }
}
