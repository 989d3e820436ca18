package player.events;

import events.Listener;

/**
 * Implemented by the player's event enums; pairs each event name
 * with the listener type that receives it.
 */
public interface PlayerEvent {
    /**
     * Name of the event that maps to this constant.
     */
    public String getEventName();
    public Class<? extends Listener> getEventClass();
}
