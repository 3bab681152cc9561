/*
 * Shows the raise-request layout with only the back arrow wired. The "data" extra is not read
 * here.
 */
package in.gov.almerel.cova.Frames.Employee.Hrms;

import android.os.Bundle;

import in.gov.almerel.cova.R;

import base.BaseActivity;

/**
 * Screen for a new attendance request; no request service exists, so it shows the empty state. Opened with the
 * employee as JSON in the "data" extra.
 */
public final class RaiseRequestFrame extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_raise_request);
        // Back just finishes the screen, with no result set.
        findViewById(R.id.imgBack).setOnClickListener(view -> finish());
    }
}
