/*
 * Listener for a Play services Task that logs a fixed message under the owning TopicSubscriber's
 * logTag when the topic subscription task is cancelled or fails.
 */
package app.bluetooth;

import in.gov.almerel.cova.Frames.TopicSubscriber;

import app.util.AppUtils;

public final class TopicSubscribeListener implements com.google.android.gms.tasks.OnCanceledListener, com.google.android.gms.tasks.OnFailureListener {
    public final TopicSubscriber owner;

    @Override
    public final void onCanceled() {
        TopicSubscriber outer = this.owner;
        // Kotlin's checkNotNullParameter throws when owner is null, so a listener built with a
        // null owner fails here before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outer, "this$0");
        AppUtils.logTitledMessage((String) outer.logTag, "Cancelled to Subscribe topic for notifications");
    }

    @Override
    public final void onFailure(Exception exc) {
        TopicSubscriber outer = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outer, "this$0");
        AppUtils.logTitledMessage((String) outer.logTag, "Failed to Subscribe topic for notifications");
    }

    public TopicSubscribeListener(TopicSubscriber owner, int i) {
        this.owner = owner;
    }
}
