// Stand-in for the video player SDK's event for a player being set up with its config.
package setup;

import app.config.PlayerConfig;

import parser.ParsedEvent;

public final class CaptionsEvent extends ParsedEvent {
    public final PlayerConfig config;

    public CaptionsEvent(Object player, PlayerConfig config) {
        super(player);
        this.config = config;
    }
}
