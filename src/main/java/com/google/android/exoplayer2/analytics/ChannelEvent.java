/*
 * Packs an int selector and two untyped values so one object can serve two roles. As a
 * ChannelFactory it builds a Channel from the stored id and type. As a ListenerSet.Event it passes
 * the stored values and the notified listener to one of three DefaultAnalyticsCollector static
 * methods. The stored objects are cast on use, so their runtime types must match the role and
 * branch the instance is used for.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.LinkedHashMap;
import java.util.List;

import sf.Channel;
import sf.ChannelType;

import channels.ChannelFactory;

public final class ChannelEvent implements ListenerSet.Event, ChannelFactory {
    /**
     * Selects the invoke branch: 0 and 1 pick the first two forwards, and any other value falls to
     * the list branch.
     */
    public final int switching_field;
    public final Object channelId;
    public final Object channelType;

    public ChannelEvent(int arg1, Object arg2, Object arg3) {
        this.switching_field = arg1;
        this.channelId = arg2;
        this.channelType = arg3;
    }

    @Override
    public final Object create(int arg1, String arg2, LinkedHashMap arg3) {
        String channelId = (String) this.channelId;
        ChannelType channelType = (ChannelType) this.channelType;
        hi.h_2.f(channelId, "$channelId");
        hi.h_2.f(channelType, "$channelType");
        // Only a code of 200 yields a Channel; 404, for example, returns null. The casts above
        // still run first, so a wrong stored type fails even then.
        if (arg1 != 200) {
            return null;
        }
        return new Channel(channelId, channelType);
    }

    @Override
    public final void invoke(Object arg1) {
        // Whatever the field names say, each branch reads channelId as an EventTime and
        // channelType as that branch's payload.
        switch (this.switching_field) {
            case 0: {
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.channelId, (TrackSelectionParameters) this.channelType, (AnalyticsListener) arg1);
                break;
            }
            case 1: {
                DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) this.channelId, (Player.Commands) this.channelType, (AnalyticsListener) arg1);
                break;
            }
            default: {
                DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) this.channelId, (List) this.channelType, (AnalyticsListener) arg1);
                break;
            }
        }
    }
}
