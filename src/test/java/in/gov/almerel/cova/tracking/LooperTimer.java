/*
 * replace swaps a service's Timer field by reflection for this one; scheduleAtFixedRate then posts
 * each task to a Handler on the main looper, and cancel drops every run that Handler still holds.
 */
package in.gov.almerel.cova.tracking;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The tracker's java.util.Timer runs its tasks on a thread of its own, on the wall clock, which Robolectric does not
 * move. This one runs the same tasks at the same delays and periods on the main looper, so that a test moves them
 * with the looper's clock. It takes the place of the service's timer between onCreate and onStartCommand.
 */
final class LooperTimer extends Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LooperTimer() {
        // The daemon timer is cancelled at once so its thread ends; any Timer method not
        // overridden here, such as schedule, then throws IllegalStateException.
        super(true);
        super.cancel();
    }

    static void replace(Object service, String field) throws ReflectiveOperationException {
        Field timer = service.getClass().getDeclaredField(field);
        timer.setAccessible(true);
        ((Timer) timer.get(service)).cancel();
        timer.set(service, new LooperTimer());
    }

    @Override
    public void scheduleAtFixedRate(TimerTask task, long delay, long period) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posting the next run before task.run lets a cancel made inside the task remove
                // that run too.
                handler.postDelayed(this, period);
                task.run();
            }
        }, delay);
    }

    @Override
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
