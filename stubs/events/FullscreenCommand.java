// Stand-in for the video player SDK's event for entering or leaving fullscreen.
package events;

import parser.ParsedEvent;

public final class FullscreenCommand extends ParsedEvent {
    public final boolean fullscreen;

    public FullscreenCommand(Object player, boolean fullscreen) {
        super(player);
        this.fullscreen = fullscreen;
    }
}
