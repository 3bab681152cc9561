/*
 * Decides which heartbeat kinds are due for a caller. It records one heartbeat under the caller's
 * key and one under fire-global, both stamped with the same current time. The store comes from
 * heartbeatProvider, which the constructor builds from the context.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import k7.p_2;

public class HeartbeatController implements HeartbeatInfo {
    public static final int ZERO;
    public i8.b_2<HeartbeatStore> heartbeatProvider;

    static {
        ZERO = 0;
    }

    public HeartbeatController(Context context, Set<HeartbeatListener> set) {
        p_2 lazyStore = new p_2(new k7.e_2(context));
        new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE);
        this.heartbeatProvider = lazyStore;
    }

    @Override
    public final HeartbeatInfo.HeartbeatType getHeartbeatType(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean recordHeartbeat = this.heartbeatProvider.get().recordHeartbeat(str, currentTimeMillis);
        HeartbeatStore heartbeatStore = this.heartbeatProvider.get();
        boolean recordHeartbeat2;
        synchronized (heartbeatStore) {
            recordHeartbeat2 = heartbeatStore.recordHeartbeat("fire-global", currentTimeMillis);
        }
        HeartbeatInfo.HeartbeatType heartbeatType = HeartbeatInfo.HeartbeatType.NONE;
        // Both records true gives COMBINED, only the global one gives GLOBAL, only the caller's
        // gives SDK, and neither gives NONE. For example, true for the caller and false for
        // fire-global yields SDK.
        if (recordHeartbeat && recordHeartbeat2) {
            return HeartbeatInfo.HeartbeatType.COMBINED;
        } else if (recordHeartbeat2) {
            return HeartbeatInfo.HeartbeatType.GLOBAL;
        } else if (recordHeartbeat) {
            return HeartbeatInfo.HeartbeatType.SDK;
        } else {
            return heartbeatType;
        }
    }
}
