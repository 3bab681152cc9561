/*
 * Builds, once at class load, a lookup table from the ordinal of each coroutine scheduler worker
 * state to a small case number.
 */
package scheduling;

public final class ThreadStateMapping {

    /** Switch case index of each worker state, by ordinal. */
    public static final int[] WORKER_STATES = new int[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.values().length];

    static {
        // Numbers follow assignment order, not ordinal order, so PARKING gets 1; any state not
        // assigned keeps the default 0.
        WORKER_STATES[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        WORKER_STATES[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        WORKER_STATES[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        WORKER_STATES[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        WORKER_STATES[kotlinx.coroutines.scheduling.CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
