/*
 * A single shared, stateless dialog click listener whose onClick does nothing, so its button just
 * lets the dialog close as AlertDialog buttons do.
 */
package app.tester;

import android.content.DialogInterface;

import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE;
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        int change_password_code = TesterDashboardFrame.DEFAULT_CODE;
    }
    static{
    	INSTANCE = new NoOpClickListener();
    }
}
