/*
 * One-constant enum that gives the cast event name and its HeaderListener class to code that reads
 * events through PlayerEvent.
 */
package player.events;

import events.Listener;

import listeners.HeaderListener;

public enum CastEvent implements PlayerEvent {
    CAST(HeaderListener.class, "cast");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The arguments are the listener class first, then the name.
     */
    CastEvent(Class c,String eventName){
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
