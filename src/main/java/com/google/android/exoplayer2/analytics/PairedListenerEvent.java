/*
 * Holds two untyped values and serves two ListenerSet callbacks. The iteration-finished form
 * treats them as collector and player and also passes the flag set. The plain event form treats
 * them as event time and decoder counters. The casts assume matching types, so how an instance is
 * registered fixes which role it can play.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PairedListenerEvent implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    public final Object first;
    public final Object second;

    public PairedListenerEvent(Object arg1, Object arg2) {
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final void invoke(Object arg1, FlagSet arg2) {
        DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) arg1, arg2);
    }

    @Override
    public final void invoke(Object arg1) {
        DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) arg1);
    }
}
