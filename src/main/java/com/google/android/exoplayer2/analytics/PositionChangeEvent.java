/*
 * Player event that carries a position discontinuity: an event time, old and new position info and
 * a reason code, all passed to the collector with the listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionChangeEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;
    public final int reason;

    /**
     * Parameters come old before new, and invoke passes them in that same order after the reason.
     */
    public PositionChangeEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.K(this.eventTime, this.reason, this.oldPosition, this.newPosition, analyticsListener);
    }
}
