/*
 * A PlayerErrorEvent that also records an integer index and passes the event, name and code on to
 * its superclass.
 */
package player.events;

import events.PlayerErrorEvent;

import ui.player.PlayerEvents;

public final class IndexedEvent extends PlayerErrorEvent {
    public final int index;

    public IndexedEvent(PlayerEvents event, String eventName, int eventIndex, int code) {
        super(event, eventName, code);
        this.index = eventIndex;
    }
}
