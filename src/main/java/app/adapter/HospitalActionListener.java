/*
 * Handles taps on a private hospital row, with the action code choosing what happens. Code 0 fires
 * a view intent on a tel: URI built from the nodal officer's number. Any other code, such as the 1
 * that PrivateHospitalAdapter sets on the row layout, hands the adapter and hospital to a
 * TaskRunnable that runs half a second later.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import app.listeners.TaskRunnable;
import app.model2.PrivateHospital;

public final class HospitalActionListener implements View.OnClickListener {
    public final int action;
    public final PrivateHospitalAdapter adapter;
    public final PrivateHospital hospital;

    public HospitalActionListener(PrivateHospitalAdapter adapter, PrivateHospital hospital, int action) {
        this.action = action;
        this.adapter = adapter;
        this.hospital = hospital;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Opens the dialer with the nodal officer's number
                adapter.context.startActivity(new Intent("android.intent.action.VIEW")
                        .setData(Uri.parse("tel:" + hospital.getContactNumberNodalOfficer())));
                return;
            default:
                TaskRunnable task = new TaskRunnable(adapter, hospital);
                // Handler() with no arguments binds to the looper of the calling thread, so the
                // task runs on the click thread after 500 ms.
                new Handler().postDelayed(task, 500L);
                return;
        }
    }
}
