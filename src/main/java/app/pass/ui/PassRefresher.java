package app.pass.ui;

import app.listeners.TaskRunnable;

import barcode.OtpFragment;

import in.gov.almerel.cova.Frames.Employee.Pass.PassDashboardFrame;

public final class PassRefresher {
    public final PassDashboardFrame activity;

    /**
     * The task runs on the UI thread, not on the thread that calls this.
     */
    public void showResult(final OtpFragment response) {
        PassDashboardFrame activity = this.activity;
        activity.runOnUiThread(new TaskRunnable(response, activity));
    }

    public PassRefresher(final PassDashboardFrame activity, final int index) {
        this.activity = activity;
    }
}
