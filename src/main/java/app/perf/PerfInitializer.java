/*
 * Sets up performance monitoring entirely inside its constructor. It stores a flag computed from
 * the app context on the shared config, and registers the lifecycle object for activity callbacks.
 * It then attaches a FirebaseAppListener, starts the app start trace on the executor when a start
 * time is given, hands PerfSettings to the callbacks object, and starts gauge collection.
 */
package app.perf;

import android.app.Application;
import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

import qa.j_2;

import s8.g;

import crash.session.o_2;

public final class PerfInitializer {
    public PerfInitializer(s8.e_2 appInstance, o_2 callbacks, g appStartTime, Executor executor) {
        appInstance.a();
        Context context = appInstance.a;
        ha.a_2 configInstance = ha.a_2.e();
        configInstance.getClass();
        boolean enabled = j_2.a(context);
        ha.a_2.d.b = enabled;
        configInstance.c.b(context);
        ga.a_2 lifecycle = ga.a_2.a();
        // The flag check and update share the lifecycle lock, so concurrent constructions register
        // the callbacks only once; a non-Application context leaves the flag false for a later
        // try.
        synchronized (lifecycle) {
            if (!lifecycle.L) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycle);
                    lifecycle.L = true;
                }
            }
        }
        lifecycle.c(new FirebaseAppListener());
        if (appStartTime != null) {
            AppStartTrace trace = AppStartTrace.c();
            trace.g(context);
            executor.execute(new AppStartTrace.b_2(trace));
        }
        callbacks.b(new PerfSettings(configInstance));
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
