// Stands in for AndroidX WorkManager's ConstraintTrackingWorker: e is its parameters, f the lock, g whether the
// constraints went unmet, h its result future, i the delegate worker; startWork runs c2.p_2 kind 2, which picks
// and starts the delegate, on the background executor.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.c_2;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConstraintTrackingWorker extends c_2 {
    public final WorkerParameters e;
    public final Object f = new Object();
    public volatile boolean g;
    public final d3.c_2<c_2.a_2> h = new d3.c_2<>();
    public c_2 i;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);
        e = workerParameters;
    }

    @Override
    public ListenableFuture<c_2.a_2> startWork() {
        getBackgroundExecutor().execute(new c2.p_2(this, 2));
        return h;
    }
}
