/*
 * One click handler for the dashboard screen, whose action code picks the behaviour. Code 0 goes
 * back with the slide transition, 1 opens the mobile search sheet, and any other value restarts
 * the camera preview of the dashboard's code scanner.
 */
package app.pass.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.budiyev.android.codescanner.CodeScanner;

import in.gov.almerel.cova.Frames.Employee.Pass.PassDashboardFrame;

import kotlin.jvm.internal.Intrinsics;

public final class PassClickListener implements View.OnClickListener {
    public final int action;
    public final PassDashboardFrame owner;

    @Override
    public final void onClick(final View it) {
        switch (action) {
            case 0: {
                ComponentActivity activity = owner;
                activity.onBackPressed();
                AppUtils.overrideSlideTransition(activity);
                return;
            }
            case 1: {
                FragmentActivity activity = owner;
                // The tag lets the fragment manager find this sheet later; each click shows a new
                // instance.
                new PassByMobileSheet().show(activity.getSupportFragmentManager(), "PassByMobile");
                return;
            }
            default: {
                PassDashboardFrame activity = owner;
                // codeScanner is read from the dashboard; if it was not yet created, the call
                // throws instead of starting the preview.
                CodeScanner codeScanner = activity.codeScanner;
                if (codeScanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
                codeScanner.startPreview();
                return;
            }
        }
    }

    public PassClickListener(final PassDashboardFrame owner, final int action) {
        this.action = action;
        this.owner = owner;
    }
}
