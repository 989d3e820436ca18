// Stands in for ExoPlayer's com.google.android.exoplayer2.util.ListenerSet: its event types.
package com.google.android.exoplayer2.util;

public final class ListenerSet {

    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet eventFlags);
    }
}
