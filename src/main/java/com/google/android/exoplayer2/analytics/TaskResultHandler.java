/*
 * Wraps one target that each callback reads as its own type. It forwards the event time as a
 * player event, copies a task's outcome into a result source, returns the target itself as a
 * provider, and relays a bundle to a connector.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Bundle;

import com.google.android.exoplayer2.util.ListenerSet;

import async.AsyncResult;
import async.ResultContinuation;
import async.ResultSource;

import executors.ExecutorHolder;

import java.util.concurrent.ExecutorService;

import z8.r_2;

public final class TaskResultHandler implements ListenerSet.Event, d9.a_2, ResultContinuation, player.jwexo.ExoMediaSource.TrackListener, player.bridge.ExoPlayerProvider.PlayerListener, z8.d_2 {

    public final Object target;

    public TaskResultHandler(Object target) {
        this.target = target;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.G((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override
    public final Object then(AsyncResult task) {
        ResultSource source = (ResultSource) this.target;
        ExecutorService executorService = ExecutorHolder.executor;
        // A successful task sets the result and a failed one sets its exception. A failed task
        // with no exception leaves the source untouched.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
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
