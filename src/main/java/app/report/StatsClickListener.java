/*
 * Routes clicks on PatientReportFragment's controls by the action code fixed at construction, so
 * one class serves several views. The picker it can open lists the entityNames that
 * DistrictCallback fills. The chosen row goes to DialogClickHandler, which holds the same
 * fragment.
 */
package app.report;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import in.gov.almerel.cova.R;

import app.spinner.DialogClickHandler;

import kotlin.jvm.internal.Intrinsics;

public final class StatsClickListener implements View.OnClickListener {
    public final int action;

    public final PatientReportFragment fragment;

    public StatsClickListener(PatientReportFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 leaves the screen; any other action opens the district picker
        switch (this.action) {
            case 0:
                Fragment backFragment = this.fragment;
                int index = PatientReportFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(backFragment, "this$0");
                // onBackPressed on the host activity leaves the screen the same way the system
                // back key does.
                backFragment.requireActivity().onBackPressed();
                return;
            default:
                PatientReportFragment patientReportFragment = this.fragment;
                int i = PatientReportFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(patientReportFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(patientReportFragment.requireContext());
                builder.setTitle(patientReportFragment.getString(R.string.select_district));
                builder.setCancelable(true);
                // The names are copied into an array when the dialog is built, so names added
                // later show up only on the next click. An empty list gives a dialog with just the
                // title.
                builder.setItems(patientReportFragment.entityNames.toArray(new String[0]), new DialogClickHandler(patientReportFragment));
                builder.create();
                AlertDialog create = builder.create();
                Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                create.setCancelable(true);
                create.show();
                return;
        }
    }
}
