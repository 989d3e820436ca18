// Stand-in for AndroidX's ListenableWorker under its obfuscated name (androidx.work.c_2): a unit
// of background work started with startWork; a_2 is its Result, a_3 the failure, b_2 the retry.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class c_2 {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public c_2(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.id;
    }

    public final Data getInputData() {
        return workerParams.inputData;
    }

    public Executor getBackgroundExecutor() {
        return workerParams.backgroundExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return workerParams.workerFactory;
    }

    public abstract ListenableFuture<a_2> startWork();

    /**
     * Unlike the real Result, there is no success kind here.
     */
    public abstract static class a_2 {
        public static final class a_3 extends a_2 {
        }

        public static final class b_2 extends a_2 {
        }
    }
}
