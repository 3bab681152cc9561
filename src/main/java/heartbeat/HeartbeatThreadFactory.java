/*
 * Gives every thread it makes the name heartbeat-information-executor. Daemon status and priority
 * are left to Thread's defaults, which come from the creating thread.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
    public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        int i = HeartbeatController.ZERO;
        return new Thread(r, "heartbeat-information-executor");
    }
}
