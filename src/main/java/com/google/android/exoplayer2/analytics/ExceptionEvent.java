/*
 * Player event carrying an event time and an exception. Its tag chooses which of two collector
 * methods receives them with the listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionEvent implements ListenerSet.Event {

    public final int id;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    /**
     * This constructor takes the tag last, unlike the sibling classes here that take it first.
     */
    public ExceptionEvent(AnalyticsListener.EventTime eventTime, Exception exc, int id) {
        this.id = id;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Tag 0 goes to x, and every other value, negatives included, goes to o0.
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.x(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.o0(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
        }
    }
}
