// Stand-in for the video player SDK's event for the cast state.
package events;

import parser.ParsedEvent;

public final class DeviceStateEvent extends ParsedEvent {
    public final boolean active;

    public DeviceStateEvent(Object player, boolean active) {
        super(player);
        this.active = active;
    }
}
