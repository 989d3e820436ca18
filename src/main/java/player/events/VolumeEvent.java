/*
 * Holds the mute and volume events, each storing its name string and Listener class for the
 * PlayerEvent getters.
 */
package player.events;

import events.Listener;

import listeners.TransferListener2;
import listeners.ChangeListener;

public enum VolumeEvent implements PlayerEvent {
    MUTE(TransferListener2.class, "mute"),
    VOLUME(ChangeListener.class, "volume");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The raw Class argument is kept unchecked, so each constant must pass a Listener subtype.
     */
    VolumeEvent(Class c,String eventName){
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
