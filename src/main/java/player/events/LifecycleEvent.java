/*
 * Holds the open, close and play events, each paired with its Listener class for the PlayerEvent
 * getters.
 */
package player.events;

import events.Listener;

import listeners.RefreshListener;
import listeners.CloseListener;
import listeners.SaveListener;

public enum LifecycleEvent implements PlayerEvent {
    /**
     * The names open and close also appear in PanelEvent, and play appears in PlaybackEvent, so a
     * name string alone does not identify one constant across these enums.
     */
    OPEN(RefreshListener.class, "open"),
    CLOSE(SaveListener.class, "close"),
    PLAY(CloseListener.class, "play");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    LifecycleEvent(Class c,String eventName){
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
