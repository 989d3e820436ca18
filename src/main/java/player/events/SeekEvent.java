/*
 * Holds the seek, seeked and time events, each stored with a Listener class for the PlayerEvent
 * getters.
 */
package player.events;

import events.Listener;

import listeners.ActionListener;
import listeners.DetailListener;
import listeners.MenuListener;

public enum SeekEvent implements PlayerEvent {
    SEEK(ActionListener.class, "seek"),
    SEEKED(DetailListener.class, "seeked"),
    TIME(MenuListener.class, "time");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The raw Class argument is stored without a check, so constants must pass Listener subtypes.
     */
    SeekEvent(Class c,String eventName){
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
