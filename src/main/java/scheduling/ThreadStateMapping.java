package scheduling;

public final class ThreadStateMapping {

    /** Switch case index of each worker state, by ordinal. */
    public static final int[] WORKER_STATES = new int[WorkScheduler.WorkerState.values().length];

    static {
        WORKER_STATES[WorkScheduler.WorkerState.PARKING.ordinal()] = 1;
        WORKER_STATES[WorkScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        WORKER_STATES[WorkScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        WORKER_STATES[WorkScheduler.WorkerState.DORMANT.ordinal()] = 4;
        WORKER_STATES[WorkScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
