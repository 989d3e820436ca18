/*
 * Holds a tag and two untyped slots used two ways. As a player event the tag picks how the second
 * slot is read. As a track-info factory the slots are selector parameters and a string passed on
 * to DefaultTrackSelector.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class TrackInfoFactoryWrapper implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {

    public final int id;
    public final Object first;
    public final Object second;

    public TrackInfoFactoryWrapper(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Tag 0 expects a String in the second slot, 1 expects Tracks, and any other value expects
        // MediaMetadata.
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) this.first, (String) this.second, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector$TrackInfo$Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // The tag is ignored here. The group index, group and support array are forwarded
        // unchanged after the two slots.
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.first, (String) this.second, i, trackGroup, iArr);
    }
}
