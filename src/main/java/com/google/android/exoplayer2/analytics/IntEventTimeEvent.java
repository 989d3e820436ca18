/*
 * Carries an EventTime, an int payload and a selector. When invoked with a listener, it forwards
 * all three to one of two DefaultAnalyticsCollector static methods.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IntEventTimeEvent implements ListenerSet.Event {
    public final int switching_field;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;

    /**
     * The second argument is the payload and the third is the selector, so swapping them sends the
     * call to the wrong branch.
     */
    public IntEventTimeEvent(AnalyticsListener.EventTime arg1, int arg2, int arg3) {
        this.switching_field = arg3;
        this.eventTime = arg1;
        this.index = arg2;
    }

    @Override
    public final void invoke(Object arg1) {
        // 0 goes to b0 and any other selector goes to E; both receive the same index.
        switch (this.switching_field) {
            case 0: {
                DefaultAnalyticsCollector.b0(this.eventTime, this.index, (AnalyticsListener) arg1);
                break;
            }
            default: {
                DefaultAnalyticsCollector.E(this.eventTime, this.index, (AnalyticsListener) arg1);
                break;
            }
        }
    }
}
