package com.google.android.exoplayer2.analytics;

import android.os.Bundle;

import com.google.android.exoplayer2.util.ListenerSet;

import f7.g;

import java.util.concurrent.ExecutorService;

import z8.r_2;

public final class TaskResultHandler implements ListenerSet.Event, d9.a_2, f7.a_2, player.jwexo.EventChannel.Listener, player.bridge.PlayerEvents.PlayerListener, z8.d_2 {

    public final Object target;

    public TaskResultHandler(Object target) {
        this.target = target;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.G((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override
    public final Object then(g task) {
        f7.h_2 source = (f7.h_2) this.target;
        ExecutorService executorService = f9.r0_2.a;
        // A task that failed without an exception, such as a canceled one, never completes source.
        if (task.p()) {
            source.b(task.l());
        } else if (task.k() != null) {
            source.a(task.k());
        }
        return null;
    }

    @Override // z8.d_2
    public final Object b(r_2 container) {
        return this.target;
    }

    @Override
    public final void h(Bundle bundle) {
        b9.a_2 connector = (b9.a_2) this.target;
        connector.a.h(bundle);
    }
}
