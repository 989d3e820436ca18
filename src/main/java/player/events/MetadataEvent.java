/*
 * Holds the meta and metadataCueParsed events, each storing a name string and a Listener class
 * returned through PlayerEvent.
 */
package player.events;

import events.Listener;

import listeners.JoinedListener;
import listeners.WarnListener;

public enum MetadataEvent implements PlayerEvent {
    META(WarnListener.class, "meta"),
    METADATA_CUE_PARSED(JoinedListener.class, "metadataCueParsed");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The raw Class parameter is stored unchecked, so each constant must pass a Listener subtype.
     */
    MetadataEvent(Class c,String eventName){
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
