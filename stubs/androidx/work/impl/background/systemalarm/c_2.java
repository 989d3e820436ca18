// Stand-in for WorkManager's delay-met command handler (androidx.work.impl.background.systemalarm.c_2):
// keeps the work id, its state, start token and dispatcher; no work runs here, so stopping (b) and
// cleaning up (c) have nothing to do.
package androidx.work.impl.background.systemalarm;

import timers.WorkTimer;
import workids.WorkSpecId;

public final class c_2 {
    public static final String I = "DelayMetCommandHandler";

    public final WorkSpecId c;
    public final Dispatcher d;
    public final Object p;
    public int g;

    public c_2(WorkSpecId c, Dispatcher d, Object p) {
        this.c = c;
        this.d = d;
        this.p = p;
    }

    public static void b(c_2 handler) {
    }

    public void c() {
    }

    /** The system alarm dispatcher: its work timer (c) and processor (d). */
    public static final class Dispatcher {
        public final WorkTimer c = new WorkTimer();
        public final Processor d = new Processor();
    }

    /** The work processor: j starts the work for a token; nothing starts here. */
    public static final class Processor {
        public boolean j(Object token, Object runtimeExtras) {
            return false;
        }
    }
}
