/*
 * Enum with the single constant SEEK_RANGE, which pairs the event name "seekRange" with the
 * SeekRangeListener type. Both getters return the values the constructor stored.
 */
package seekrange;

import events.Listener;

import player.events.PlayerEvent;

/**
 * Seek range events, each paired with its listener type.
 */
public enum SeekRangeEvent implements PlayerEvent {
    SEEK_RANGE(SeekRangeListener.class, "seekRange");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    SeekRangeEvent(Class c, String eventName) {
        this.eventName = eventName;
        this.eventClass = c;
    }

    @Override
    public final String getEventName() {
        return eventName;
    }

    @Override
    public final Class<? extends Listener> getEventClass() {
        return eventClass;
    }
}
