/*
 * Runs one of six deferred actions chosen by the kind code, and casts the single stored target to
 * the type that branch needs. Kind 2 drives a ConstraintTrackingWorker: it reads the delegate
 * class name from input data, builds the delegate, loads this worker's own record and checks its
 * constraints, then either starts the delegate or hands a result object to the worker's h field.
 * Kind 3 assembles an app-start metric with up to three sub-metrics and counters and passes it on
 * through trace.b. Kind 4 gives each listener of a loader its c value. The default branch replaces
 * the login dialog with a create-account prompt.
 */
package c2;

import android.app.AlertDialog;
import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteConnectezVous;

import app.ui.handlers.ConnectezVousApiCallback;
import app.ui.handlers.ConnectezVousDialogClickListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class p_2 implements Runnable {

    /**
     * Branch selector: 0 through 4, or any other value for the create-account prompt.
     */
    public final int a;
    public final Object b;

    /**
     * Target comes before kind here, the reverse of the n_2 and q_2 constructors.
     */
    public p_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                t_2 db = (t_2) b;
                hi.h_2.f(db, "this$0");
                throw null;
            case 1:
                androidx.work.impl.background.systemalarm.c_2 handler = (androidx.work.impl.background.systemalarm.c_2) b;
                androidx.work.impl.background.systemalarm.c_2.b(handler);
                return;
            case 2:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) b;
                hi.h_2.f(worker, "this$0");

                // Nothing is done when worker.h's a field already holds a d3.a_2.b_2; every later
                // path in this branch hands something to worker.h.
                if (worker.h.a instanceof d3.a_2.b_2) {
                    return;
                }

                // The delegate's class name is read from input data under this key; a null or
                // empty name ends the run with the a_3 result handed to worker.h.
                String workerClassName = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                s2.h_2 logger = s2.h_2.d();
                hi.h_2.e(logger, "get()");

                if (workerClassName == null || workerClassName.length() == 0) {
                    logger.b(f3.a_2.a, "No worker to delegate to.");
                    d3.c_2<androidx.work.c_2.a_2> future = worker.h;
                    hi.h_2.e(future, "future");
                    future.h(new androidx.work.c_2.a_2.a_3());
                    return;
                }

                // The factory's result is stored in worker.i because the start step below reads it
                // back from there; a null delegate ends the run with the a_3 result.
                worker.i = worker.getWorkerFactory().a(worker.getApplicationContext(), workerClassName, worker.e);
                androidx.work.c_2 delegateWorker = worker.i;
                if (delegateWorker == null) {
                    logger.a(f3.a_2.a, "No worker to delegate to.");
                    d3.c_2<androidx.work.c_2.a_2> future = worker.h;
                    hi.h_2.e(future, "future");
                    future.h(new androidx.work.c_2.a_2.a_3());
                    return;
                }

                t2.a0_2 workManager = t2.a0_2.d(worker.getApplicationContext());
                hi.h_2.e(workManager, "getInstance(applicationContext)");
                // Looks up this worker's own record by its id string; a missing record also ends
                // the run with the a_3 result.
                b3.t_2 dao = workManager.c.u();
                String workId = worker.getId().toString();
                hi.h_2.e(workId, "id.toString()");
                b3.s_2 workSpecRecord = dao.p(workId);
                if (workSpecRecord == null) {
                    d3.c_2<androidx.work.c_2.a_2> future = worker.h;
                    hi.h_2.e(future, "future");
                    String tag = f3.a_2.a;
                    future.h(new androidx.work.c_2.a_2.a_3());
                    return;
                }

                z2.p_2 trackerModule = workManager.j;
                hi.h_2.e(trackerModule, "workManagerImpl.trackers");
                // The tracker is built for that single record, with the worker passed in; when
                // c(id) then returns false, the log says constraints are unmet and the b_2 result
                // is handed over.
                x2.d_2 constraintTracker = new x2.d_2(trackerModule, worker);
                constraintTracker.d((Iterable) a7.b0.p(workSpecRecord));

                String id = worker.getId().toString();
                hi.h_2.e(id, "id.toString()");
                if (!constraintTracker.c(id)) {
                    logger.a(f3.a_2.a, "Constraints not met for delegate " + workerClassName + ". Requesting retry.");
                    d3.c_2<androidx.work.c_2.a_2> future = worker.h;
                    hi.h_2.e(future, "future");
                    future.h(new androidx.work.c_2.a_2.b_2());
                    return;
                }

                logger.a(f3.a_2.a, "Constraints met for delegate " + workerClassName);
                try {
                    delegateWorker = worker.i;
                    hi.h_2.c(delegateWorker);
                    // startWork runs on this thread; when its future settles, q_2 kind 1 runs on
                    // the background executor and picks the outcome under worker.f.
                    ListenableFuture<androidx.work.c_2.a_2> startFuture = delegateWorker.startWork();
                    hi.h_2.e(startFuture, "delegate!!.startWork()");
                    startFuture.addListener(new q_2(1, worker, startFuture), worker.getBackgroundExecutor());
                    return;
                } catch (Throwable t) {
                    String tag = f3.a_2.a;
                    StringBuilder sb = new StringBuilder("Delegated worker ");
                    sb.append(workerClassName);
                    sb.append(" threw exception in startWork.");
                    if (((s2.h_2.a_2) logger).c <= 3) {
                        Log.d(tag, sb.toString(), t);
                    }
                    // worker.g is read under worker.f, the same lock q_2 kind 1 takes, and it
                    // chooses between the b_2 result the log calls a retry and the a_3 result.
                    synchronized (worker.f) {
                        if (worker.g) {
                            logger.a(tag, "Constraints were unmet, Retrying.");
                            d3.c_2<androidx.work.c_2.a_2> future = worker.h;
                            hi.h_2.e(future, "future");
                            future.h(new androidx.work.c_2.a_2.b_2());
                            return;
                        }
                        d3.c_2<androidx.work.c_2.a_2> future = worker.h;
                        hi.h_2.e(future, "future");
                        future.h(new androidx.work.c_2.a_2.a_3());
                        return;
                    }
                }
            case 3:
                AppStartTrace trace = (AppStartTrace) b;
                // Read and left unused; the metric below uses only fields of trace.
                timing.Timer appStartTimer = AppStartTrace.S;

                trace.getClass();

                // Each duration is end minus start elapsedTime. For example, with start 100, j 400, o 900
                // and p 1000: _as is 900, _astui is 300, _astfd is 500 and _asti is 100. The three
                // parts sum to _as.
                metrics.PerfMetric.PerfMetricBuilder perfBuilder = metrics.PerfMetric.newBuilder();
                // The top-level metric _as runs from trace.b() to trace.p, and its start time is
                // trace.b()'s wall time.
                perfBuilder.setName("_as");
                perfBuilder.setStartTime(trace.b().wallTime);

                timing.Timer start = trace.b();
                timing.Timer appStart = trace.p;
                start.getClass();
                perfBuilder.setDuration(appStart.elapsedTime - start.elapsedTime);

                // Capacity 3 fits _astui plus the two sub-metrics that are added only when trace.o
                // is set.
                ArrayList subtraces = new ArrayList(3);
                metrics.PerfMetric.PerfMetricBuilder uiBuilder = metrics.PerfMetric.newBuilder();
                uiBuilder.setName("_astui");
                uiBuilder.setStartTime(trace.b().wallTime);
                timing.Timer uiStart = trace.b();
                timing.Timer uiEnd = trace.j;
                uiStart.getClass();
                uiBuilder.setDuration(uiEnd.elapsedTime - uiStart.elapsedTime);
                subtraces.add(uiBuilder.build());

                timing.Timer drawEnd = trace.o;
                // With trace.o null, only _astui is attached; in the example above, 300 of the 900
                // is then covered by sub-metrics.
                if (drawEnd != null) {
                    metrics.PerfMetric.PerfMetricBuilder drawBuilder = metrics.PerfMetric.newBuilder();
                    drawBuilder.setName("_astfd");
                    drawBuilder.setStartTime(trace.j.wallTime);
                    drawBuilder.setDuration(trace.o.elapsedTime - trace.j.elapsedTime);
                    subtraces.add(drawBuilder.build());

                    metrics.PerfMetric.PerfMetricBuilder finishBuilder = metrics.PerfMetric.newBuilder();
                    finishBuilder.setName("_asti");
                    finishBuilder.setStartTime(trace.o.wallTime);
                    finishBuilder.setDuration(trace.p.elapsedTime - trace.o.elapsedTime);
                    subtraces.add(finishBuilder.build());
                }

                // prepareWrite is called before each direct write to perfBuilder.metric, both for
                // the sub-metrics and for the counters.
                perfBuilder.prepareWrite();
                metrics.PerfMetric.addSubMetrics(perfBuilder.metric, subtraces);

                // The counters gathered in trace.N are attached as one counter set beside the
                // sub-metrics.
                metrics.CounterSet counters = trace.N.toCounterSet();
                perfBuilder.prepareWrite();
                metrics.PerfMetric.addCounterSet(perfBuilder.metric, counters);

                metrics.PerfMetric appTrace = perfBuilder.build();
                ra.d_2 state = ra.d_2.FOREGROUND_BACKGROUND;
                // The finished metric goes to trace.b.d together with the FOREGROUND_BACKGROUND
                // state, the same call q_2 kind 5 makes.
                trace.b.d(appTrace, state);
                return;
            case 4:
                ob.b_2 loader = (ob.b_2) b;
                // Each entry of loader.d receives loader.c, in iteration order.
                Iterator<ob.a_2.a_3> iterator = loader.d.iterator();
                while (iterator.hasNext()) {
                    iterator.next().a(loader.c);
                }
                return;
            default:
                ConnectezVousApiCallback callback = (ConnectezVousApiCallback) b;
                ActiviteConnectezVous outer = callback.activity;
                // The login dialog is closed before the prompt is shown, so the two are never on
                // screen together.
                outer.dialogueConnexion.dismiss();

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(outer);
                // Only the positive button gets a listener, a ConnectezVousDialogClickListener
                // with code 0; the negative button has none and only closes the dialog.
                dialogBuilder.setTitle(R.string.dialog_google_create_account_title)
                        .setMessage(R.string.dialog_google_create_account_message)
                        .setPositiveButton(R.string.dialog_google_create_account_button_yes, new ConnectezVousDialogClickListener(callback, 0))
                        .setNegativeButton(R.string.dialog_google_create_account_button_no, null)
                        .show();
                return;
        }
    }
}
