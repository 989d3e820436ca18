/*
 * Holds the audioTracks and audioTrackChanged events, each paired with its name string and
 * Listener class for the PlayerEvent getters.
 */
package player.events;

import events.Listener;

import listeners.EventListener;
import listeners.SectionChangeListener;

public enum AudioEvent implements PlayerEvent {
    AUDIO_TRACKS(EventListener.class, "audioTracks"),
    AUDIO_TRACK_CHANGED(SectionChangeListener.class, "audioTrackChanged");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The raw Class argument is stored unchecked, so each constant must supply a Listener subtype.
     */
    AudioEvent(Class c,String eventName){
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
