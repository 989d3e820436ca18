/*
 * Carries an EventTime and a selector int. When ListenerSet invokes it with a listener, it
 * forwards the event time and that listener to one of two DefaultAnalyticsCollector static
 * methods.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeIntEvent implements ListenerSet.Event {
    public final int switching_field;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * The constructor takes the event time first and the selector second, the reverse of the field
     * order.
     */
    public EventTimeIntEvent(AnalyticsListener.EventTime arg1, int arg2) {
        this.switching_field = arg2;
        this.eventTime = arg1;
    }

    @Override
    public final void invoke(Object arg1) {
        // 0 calls p0; every other value, negative ones included, calls H.
        switch (this.switching_field) {
            case 0: {
                DefaultAnalyticsCollector.p0(this.eventTime, (AnalyticsListener) arg1);
                break;
            }
            default: {
                DefaultAnalyticsCollector.H(this.eventTime, (AnalyticsListener) arg1);
                break;
            }
        }
    }
}
