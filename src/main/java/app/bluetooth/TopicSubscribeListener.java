package app.bluetooth;

import androidx.fragment.app.k0_2;

import app.util.AppUtils;

/**
 * Logs, under the owner's title, when subscribing to the notification topic is cancelled or fails;
 * the exception is not logged.
 */
public final class TopicSubscribeListener implements b6.c_2, b6.e_2 {
    public final k0_2 owner;

    @Override // b6.c_2
    public final void b() {
        k0_2 outer = this.owner;
        h2.d_2.f(outer, "this$0");
        AppUtils.logTitledMessage((String) outer.l, "Cancelled to Subscribe topic for notifications");
    }

    @Override // b6.e_2
    public final void c(Exception exc) {
        k0_2 outer = this.owner;
        h2.d_2.f(outer, "this$0");
        AppUtils.logTitledMessage((String) outer.l, "Failed to Subscribe topic for notifications");
    }

    public TopicSubscribeListener(k0_2 owner, int i) {
        this.owner = owner;
    }
}
