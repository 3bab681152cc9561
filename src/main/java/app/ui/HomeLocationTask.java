/*
 * Runs one of two jobs on a HomeLocationFrame, chosen by kind: 0 builds a location provider and
 * ties it to the frame's lifecycle, and every other value dismisses the frame's progress dialog.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

import base.BaseActivity;
import in.gov.almerel.cova.Frames.HomeLocationFrame;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLocationTask implements Runnable {

    public final int kind;
    public final HomeLocationFrame frame;

    public HomeLocationTask(final HomeLocationFrame frame, final int kind) {
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HomeLocationFrame frame = this.frame;
                int i = HomeLocationFrame.DEFAULT_LOCATION_TYPE;
                Intrinsics.checkNotNullParameter(frame, "this$0");

                // Updates are requested every 5000 ms and accepted as often as every 3000 ms at
                // priority 100, with each fix going to HomeLocationUpdateListener. The provider is
                // stored on the frame before it is registered.
                CustomLocationProvider.LocationProviderBuilder builder = new CustomLocationProvider.LocationProviderBuilder(frame);
                builder.interval = 5000L;
                builder.fastestInterval = 3000;
                builder.priority = 100;
                builder.callback = new HomeLocationUpdateListener(frame);
                frame.locationProvider = builder.build();
                // Adding the provider as a lifecycle observer lets it react to the frame's
                // lifecycle events; if build() returned null, the check below throws instead.
                Lifecycle lifecycle = frame.getLifecycle();
                CustomLocationProvider customLocationProvider = frame.locationProvider;
                if (customLocationProvider != null) {
                    lifecycle.addObserver(customLocationProvider);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("customLocationProvider");
                    throw null;
                }
                return;
            default:
                // Any kind other than 0, for example 1, only dismisses the progress dialog.
                BaseActivity activity = this.frame;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getProgressDialog().dismiss();
                return;
        }
    }
}
