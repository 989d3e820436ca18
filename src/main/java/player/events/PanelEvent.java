/*
 * Holds the panel open and close events, each bound to a Listener class and exposed through
 * PlayerEvent.
 */
package player.events;

import events.Listener;

import listeners.PlayListener;
import listeners.ZeroListener;

public enum PanelEvent implements PlayerEvent {
    /**
     * These use the same name strings as LifecycleEvent.OPEN and CLOSE, so only the enum type
     * tells them apart.
     */
    OPEN(ZeroListener.class, "open"),
    CLOSE(PlayListener.class, "close");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    PanelEvent(Class c,String eventName){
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
