/*
 * Wraps a list of EventMessage entries from stream metadata as a cue that has no time of its own.
 */
package app.player.cue;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.util.ArrayList;
import java.util.List;

public final class EventMessageCue implements Cue2 {
    public final List<EventMessage> eventMessages;

    public EventMessageCue(ArrayList emsgs) {
        this.eventMessages = emsgs;
    }

    /**
     * Returns -1 to mark that this cue carries no time.
     */
    @Override
    public final double getTime() {
        return -1.0D;
    }
}
