/*
 * Single-constant enum that pairs the viewable event name with QueryListener and returns both
 * through the PlayerEvent getters.
 */
package player.events;

import events.Listener;

import listeners.QueryListener;

public enum ViewableEvent implements PlayerEvent {
    VIEWABLE(QueryListener.class, "viewable");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * Takes the listener class first, then the name; the raw class is stored unchecked.
     */
    ViewableEvent(Class c,String eventName){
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
