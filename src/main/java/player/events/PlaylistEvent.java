/*
 * Holds the playlist, playlistItem and playlistComplete events, each paired with its Listener
 * class for the PlayerEvent getters.
 */
package player.events;

import events.Listener;

import listeners.ResultListener;
import listeners.PauseListener;
import listeners.SelectListener;

public enum PlaylistEvent implements PlayerEvent {
    PLAYLIST(SelectListener.class, "playlist"),
    PLAYLIST_ITEM(ResultListener.class, "playlistItem"),
    PLAYLIST_COMPLETE(PauseListener.class, "playlistComplete");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * Stores the raw Class in the bounded field without a check, so constants must pass Listener
     * subtypes.
     */
    PlaylistEvent(Class c,String eventName){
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
