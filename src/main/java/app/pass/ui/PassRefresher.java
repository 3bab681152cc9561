/*
 * Receives results from the dashboard's code scanner. A decoded code is handed, together with the
 * dashboard, to a TaskRunnable posted to the UI thread, and scanner errors are only logged.
 */
package app.pass.ui;

import android.util.Log;

import app.listeners.TaskRunnable;

import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.google.zxing.Result;

import in.gov.almerel.cova.Frames.Employee.Pass.PassDashboardFrame;

public final class PassRefresher implements DecodeCallback, ErrorCallback {
    public final PassDashboardFrame activity;

    @Override
    public void onDecoded(final Result response) {
        PassDashboardFrame activity = this.activity;
        // runOnUiThread runs the task at once when the caller is already on the UI thread and
        // otherwise queues it there.
        activity.runOnUiThread(new TaskRunnable(response, activity));
    }

    /**
     * A camera or decoder failure is only logged; the screen stays as it is.
     */
    @Override
    public void onError(final Throwable thrown) {
        Log.e("PassDashboard", "Code scanner error", thrown);
    }

    public PassRefresher(final PassDashboardFrame activity, final int index) {
        this.activity = activity;
    }
}
