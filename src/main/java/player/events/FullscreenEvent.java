/*
 * Holds the single fullscreen event, pairing that name with JoinListener and returning both
 * through the PlayerEvent getters.
 */
package player.events;

import events.Listener;

import listeners.JoinListener;

public enum FullscreenEvent implements PlayerEvent {
    FULLSCREEN(JoinListener.class, "fullscreen");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The raw Class is kept as given, so its Listener bound depends on the constant.
     */
    FullscreenEvent(Class c,String eventName){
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
