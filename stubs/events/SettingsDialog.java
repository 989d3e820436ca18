// Stand-in for the video player SDK's event for a metadata cue once parsed (callers name it SettingsDialog).
package events;

import parser.ParsedEvent;

public final class SettingsDialog extends ParsedEvent {
    public final Object cue;

    public SettingsDialog(Object player, Object cue) {
        super(player);
        this.cue = cue;
    }
}
