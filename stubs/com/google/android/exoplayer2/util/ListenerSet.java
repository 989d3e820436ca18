// Stands in for ExoPlayer's com.google.android.exoplayer2.util.ListenerSet: its event types, and a() that sends a
// queued event to the listeners.
package com.google.android.exoplayer2.util;

public final class ListenerSet {

    /** Hands one queued event to each listener of the set. */
    public static void a(java.util.concurrent.CopyOnWriteArraySet listeners, int eventFlag, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet eventFlags);
    }
}
