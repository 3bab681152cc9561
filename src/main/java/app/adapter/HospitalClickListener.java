/*
 * Handles taps on a hospital row, with type, set by HospitalAdapter, choosing the action. Types 0
 * and 1 start a VIEW intent with a tel: URI, through the adapter's context, for the nodal
 * officer's or civil surgeon's number. Any other type posts a TaskRunnable built from the adapter
 * and hospital, to run 500 ms later. Each listener holds one hospital, so a new one is needed for
 * each bind.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import app.listeners.TaskRunnable;
import app.model2.HospitalList;
import kotlin.jvm.internal.Intrinsics;

public final class HospitalClickListener implements View.OnClickListener {
    /**
     * 0 for the nodal officer, 1 for the civil surgeon, and any other value for the delayed
     * navigate task.
     */
    public final int type;

    public final HospitalAdapter adapter;

    public final HospitalList hospital;

    public HospitalClickListener(HospitalAdapter rHospitalAdapter, HospitalList rHospitalList, int i) {
        this.type = i;
        this.adapter = rHospitalAdapter;
        this.hospital = rHospitalList;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                HospitalAdapter nodalAdapter = this.adapter;
                HospitalList rHospitalList = this.hospital;
                Intrinsics.checkNotNullParameter(nodalAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rHospitalList, "$rHospitalList");
                // Example: the number "1234567" gives the URI tel:1234567. Because the intent goes
                // through the adapter's context, that context is what starts the activity.
                nodalAdapter.context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(Intrinsics.stringPlus("tel:", rHospitalList.getContactNumberNodalOfficer()))));
                return;
            case 1:
                HospitalAdapter surgeonAdapter = this.adapter;
                HospitalList rHospitalList2 = this.hospital;
                Intrinsics.checkNotNullParameter(surgeonAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rHospitalList2, "$rHospitalList");
                surgeonAdapter.context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(Intrinsics.stringPlus("tel:", rHospitalList2.getContactNumberCivilSurgeon()))));
                return;
            default:
                HospitalAdapter navigateAdapter = this.adapter;
                HospitalList rHospitalList3 = this.hospital;
                Intrinsics.checkNotNullParameter(navigateAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rHospitalList3, "$rHospitalList");
                // new Handler() with no arguments uses the calling thread's Looper, which for a
                // click is the main thread; the delay is given in milliseconds.
                new Handler().postDelayed(new TaskRunnable(navigateAdapter, rHospitalList3), 500);
                return;
        }
    }
}
