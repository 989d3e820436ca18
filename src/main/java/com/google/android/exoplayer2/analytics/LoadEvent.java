/*
 * Player event with an event time, two untyped payload slots and a tag. invoke casts the slots to
 * the types the tag expects and forwards them with the listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEvent implements ListenerSet.Event {

    public final int id;
    public final AnalyticsListener.EventTime eventTime;
    public final Object first;
    public final Object second;

    /**
     * The slots are not checked here, so a tag that does not match them only shows up as
     * ClassCastException when the event is dispatched.
     */
    public LoadEvent(AnalyticsListener.EventTime eventTime, Object first, Object second, int id) {
        this.id = id;
        this.eventTime = eventTime;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Tags 0 and 1 both expect load info and media load data but reach different collector
        // methods. Any other tag expects a Format and a DecoderReuseEvaluation.
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.I(this.eventTime, (LoadEventInfo) this.first, (MediaLoadData) this.second, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, (LoadEventInfo) this.first, (MediaLoadData) this.second, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.F(this.eventTime, (Format) this.first, (DecoderReuseEvaluation) this.second, (AnalyticsListener) obj);
                return;
        }
    }
}
