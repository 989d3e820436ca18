/*
 * Runs one of nine deferred callbacks chosen by the kind code, each unpacking a target and a
 * payload and passing the payload on. Kind 1 completes the ConstraintTrackingWorker delegation
 * that p_2 kind 2 starts, and picks the outcome under the worker's lock. The other branches finish
 * a scheduled job without rescheduling, pass an exception to the audio event dispatcher, deliver a
 * message to the listener stored as a map entry's key, send a built start metric, add a collected
 * gauge reading, forward a billing result, or raise a selector's counter before handing it tracks.
 */
package c2;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.List;
import java.util.Map;

public final class q_2 implements Runnable {

    /**
     * Branch selector: 0 through 7, or any other value for the selector branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public q_2(int kind, Object target, Object payload) {
        a = kind;
        b = target;
        c = payload;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                t_2 db = (t_2) b;
                String query = (String) c;
                hi.h_2.f(db, "this$0");
                hi.h_2.f(query, "$query");
                throw null;
            case 1:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) b;
                ListenableFuture innerFuture = (ListenableFuture) c;
                hi.h_2.f(worker, "this$0");
                hi.h_2.f(innerFuture, "$innerFuture");
                // This is the lock p_2 kind 2 takes in its exception path, so both read worker.g
                // consistently.
                synchronized (worker.f) {
                    // When g is set, the b_2 result is handed to worker.h and the delegate's own
                    // future is ignored.
                    if (worker.g) {
                        d3.c_2<androidx.work.c_2.a_2> resultFuture = worker.h;
                        hi.h_2.e(resultFuture, "future");
                        String tag = f3.a_2.a;
                        resultFuture.h(new androidx.work.c_2.a_2.b_2());
                    } else {
                        d3.c_2<androidx.work.c_2.a_2> resultFuture2 = worker.h;
                        // Otherwise the delegate's future is passed to worker.h's j method.
                        resultFuture2.j(innerFuture);
                    }
                    th.i_2 unit = th.i_2.a;
                }
                return;
            case 2:
                JobService jobService = (JobInfoSchedulerService) b;
                JobParameters jobParams = (JobParameters) c;
                int unused = JobInfoSchedulerService.a;
                // Passing false for needsReschedule tells JobScheduler this job is done and should
                // not be scheduled again.
                jobService.jobFinished(jobParams, false);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) b;
                Exception error = (Exception) c;
                AudioRendererEventListener.EventDispatcher.d(dispatcher, error);
                return;
            case 4:
                Map.Entry entry = (Map.Entry) b;
                u9.a_2 message = (u9.a_2) c;
                // The listener is the entry's key; the entry's value is not read.
                u9.b_2 listener = (u9.b_2) entry.getKey();
                listener.a(message);
                return;
            case 5:
                AppStartTrace trace = (AppStartTrace) b;
                metrics.PerfMetric.PerfMetricBuilder metricsBuilder = (metrics.PerfMetric.PerfMetricBuilder) c;
                timing.Timer appStartTimer = AppStartTrace.S;
                trace.getClass();
                // The builder is built here, on the thread that runs this callback, then sent with
                // FOREGROUND_BACKGROUND as in p_2 kind 3.
                metrics.PerfMetric metric = metricsBuilder.build();
                ra.d_2 state = ra.d_2.FOREGROUND_BACKGROUND;
                trace.b.d(metric, state);
                return;
            case 6:
                gauges.MetricCollector reporter = (gauges.MetricCollector) b;
                timing.Timer timer = (timing.Timer) c;
                logs.AppLogger logger = gauges.MetricCollector.logger;
                metrics.MetricReading reading = reporter.collectReading(timer);
                // A null reading is dropped rather than added to reporter.readings.
                if (reading != null) {
                    reporter.readings.add(reading);
                }
                return;
            case 7:
                p0.a_2 errorListener = (p0.a_2) b;
                com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult) c;
                hi.h_2.f(errorListener, "$errorListener");
                hi.h_2.f(result, "$result");
                // The billing result is passed on as it is.
                errorListener.accept(result);
                return;
            default:
                ve.l_2 selector = (ve.l_2) b;
                List tracks = (List) c;
                // n is raised before c(tracks) runs, so c already sees the new count.
                selector.n++;
                selector.c(tracks);
                return;
        }
    }
}
