/*
 * Wraps a list of ID3 frames as a cue; it has no time, so getTime returns -1.
 */
package app.player.cue;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import java.util.ArrayList;
import java.util.List;

public final class Id3Cue implements Cue2 {
    public final List<Id3Frame> id3Frames;

    public Id3Cue(ArrayList id3Frames) {
        this.id3Frames = id3Frames;
    }

    @Override
    public final double getTime() {
        return -1.0D;
    }
}
