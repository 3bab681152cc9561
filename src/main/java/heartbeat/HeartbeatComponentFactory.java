/*
 * Builds the HeartbeatController for a component container, passing it what the container yields
 * for Context.class and for HeartbeatListener.class. INSTANCE is a single shared factory with no
 * state.
 */
package heartbeat;

import android.content.Context;

import k7.v_2;

public final class HeartbeatComponentFactory implements k7.f_2 {
    public static final HeartbeatComponentFactory INSTANCE = new HeartbeatComponentFactory();

    @Override // k7.f_2
    public final Object a(k7.d_2 componentContainer) {
        // The cast assumes the container is a v_2; any other implementation throws
        // ClassCastException.
        v_2 restrictedContainer = (v_2) componentContainer;
        return new HeartbeatController(restrictedContainer.a(Context.class), restrictedContainer.c(HeartbeatListener.class));
    }
}
