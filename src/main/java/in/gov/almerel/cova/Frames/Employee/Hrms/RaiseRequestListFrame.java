/*
 * Shows the same raise-request layout as RaiseRequestFrame, with only back wired. The "data" extra
 * is not read.
 */
package in.gov.almerel.cova.Frames.Employee.Hrms;

import android.os.Bundle;

import in.gov.almerel.cova.R;

import base.BaseActivity;

/**
 * Screen for the employee's raised attendance requests (MarkAttendanceFrame's viewRequest); no request service
 * exists, so it shows the empty state. Opened with the employee as JSON in the "data" extra.
 */
public final class RaiseRequestListFrame extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_raise_request);
        // Back just finishes the screen, with no result set.
        findViewById(R.id.imgBack).setOnClickListener(view -> finish());
    }
}
