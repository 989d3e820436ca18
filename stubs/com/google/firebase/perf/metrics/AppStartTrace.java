// Stand-in for Firebase Performance's app start trace: keeps its timers and metric, sends nothing.
package com.google.firebase.perf.metrics;

import android.content.Context;

import metrics.CounterSet;
import metrics.PerfMetric;
import timing.Timer;

public final class AppStartTrace {
    public static final Timer S = new Timer();
    private static AppStartTrace instance;

    public final Object c = new Object();
    public final pa.e_2 b = new pa.e_2();
    public final PerfMetric.PerfMetricBuilder e = PerfMetric.newBuilder();
    public final Session N = new Session();
    public Timer h;
    public Timer j;
    public Timer o;
    public Timer p;
    public Timer L;
    public Timer M;
    public int P;
    public boolean R;

    public static synchronized AppStartTrace c() {
        if (instance == null) {
            instance = new AppStartTrace();
        }
        return instance;
    }

    public void g(Context context) {
    }

    public Timer d() {
        return S;
    }

    public Timer b() {
        return h != null ? h : S;
    }

    public void f(PerfMetric.PerfMetricBuilder builder) {
        b.d(builder.build(), ra.d_2.FOREGROUND_BACKGROUND);
    }

    public static final class Session {
        public CounterSet toCounterSet() {
            return new CounterSet();
        }
    }

    public static final class b_2 implements Runnable {
        public b_2(AppStartTrace trace) {
        }

        @Override
        public void run() {
        }
    }
}
