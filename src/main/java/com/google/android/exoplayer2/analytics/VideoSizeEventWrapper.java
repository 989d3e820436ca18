/*
 * Holds a tag and two untyped slots. As a player event the tag picks playback-error or video-size
 * forwarding. As a continuation the slots are a remote-config handler and a map, passed on with
 * the finished task.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import async.AsyncResult;
import async.ResultContinuation;

import java.util.Map;

public final class VideoSizeEventWrapper implements ListenerSet.Event, ResultContinuation {

    public final int id;
    public final Object first;
    public final Object second;

    public VideoSizeEventWrapper(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Tag 0 expects a PlaybackException, and every other tag expects a VideoSize.
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.r0((AnalyticsListener.EventTime) this.first, (PlaybackException) this.second, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public final Object then(AsyncResult task) {
        com.google.firebase.remoteconfig.internal.b_2 handler = (com.google.firebase.remoteconfig.internal.b_2) this.first;
        Map map = (Map) this.second;
        int[] codes = com.google.firebase.remoteconfig.internal.b_2.j;
        // A 0L first argument is passed along with the task and map, and the handler's result is
        // returned as is.
        return handler.b(0L, task, map);
    }
}
