/*
 * Holds the setup, ready and setupError events; getEventName returns each one's name and
 * getEventClass its Listener class.
 */
package player.events;

import events.Listener;

import listeners.FinishListener;
import listeners.KeyListener;

public enum SetupEvent implements PlayerEvent {
    /**
     * This listener comes from the setup package rather than listeners, so it is written with a
     * qualified name instead of an import.
     */
    SETUP(setup.CaptionsListener.class, "setup"),
    READY(FinishListener.class, "ready"),
    SETUP_ERROR(KeyListener.class, "setupError");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    SetupEvent(Class c,String eventName){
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
