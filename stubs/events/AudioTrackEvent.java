// Stand-in for the video player SDK's event for the audio track that was chosen.
package events;

import parser.ParsedEvent;

public final class AudioTrackEvent extends ParsedEvent {
    public final int index;

    public AudioTrackEvent(Object player, int index) {
        super(player);
        this.index = index;
    }
}
