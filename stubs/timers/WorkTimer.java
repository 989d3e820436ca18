// Stand-in for WorkManager's WorkTimer: keeps its pending time-limit runnables and listeners per work id.
package timers;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import workids.WorkSpecId;

public final class WorkTimer {
    public static final String TAG = "WorkTimer";

    public final Object lock = new Object();
    public final Map<WorkSpecId, TimerRunnable> timerMap = new HashMap<>();
    public final Map<WorkSpecId, Object> listenerMap = new HashMap<>();
    public final Scheduler scheduler = new Scheduler();

    public void cancel(WorkSpecId spec) {
        synchronized (lock) {
            if (timerMap.remove(spec) != null) {
                listenerMap.remove(spec);
            }
        }
    }

    /** The runnable scheduler, posting on the main looper. */
    public static final class Scheduler {
        public final Object handler = new Handler(Looper.getMainLooper());
    }

    /** Runs when a work's time limit is over: drops it from the timer. */
    public static final class TimerRunnable implements Runnable {
        private final WorkTimer timer;
        private final WorkSpecId spec;

        public TimerRunnable(WorkTimer timer, WorkSpecId spec) {
            this.timer = timer;
            this.spec = spec;
        }

        @Override
        public void run() {
            // Only drops the entry; WorkManager's runnable also calls the listener's
            // onTimeLimitExceeded.
            timer.cancel(spec);
        }
    }
}
