/*
 * Holds the quality levels, audio tracks and caption choice of one source and passes each
 * selection on to the ExoMediaSource. selectTrack turns a list position into a track index,
 * records it in selectedIndices under the track type and calls setTrackSelection; toQualityLevel
 * maps a player Format back to an entry of the quality level list.
 */
package player.jwexo;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.widget.m_2;

import ads.client.ContextHolder;

import captionsel.CaptionSelector;

import com.google.android.exoplayer2.Format;
import com.quatera.appmobile.R;

import java.util.ArrayList;
import java.util.LinkedList;

import media.track.AudioTrack;

/**
 * The quality levels, audio tracks and captions of one source, and the choice among them: track type
 * 0 is video (by quality level position), 1 audio, 2 text (by caption list position).
 */
public final class TrackSelector {
    public MediaSourceHandle player;
    public final m_2 bridge;
    public final String providerId;
    public final CaptionSelector captionSelector;
    public final Handler handler;
    public final String autoLabel;
    public final LinkedList<AudioTrack> qualityLevels = new LinkedList<>();
    /**
     * One slot per track type: video and text start at -1, nothing chosen, and audio at 0.
     */
    public final int[] selectedIndices = {-1, 0, -1};
    public ArrayList audioTracks = new ArrayList<>();
    public int audioTrackIndex;
    public boolean initialized;

    public TrackSelector(MediaSourceHandle player, m_2 bridge, String providerId, CaptionSelector captionSelector,
            ContextHolder contextHolder, Handler handler) {
        this.player = player;
        this.bridge = bridge;
        this.providerId = providerId;
        this.captionSelector = captionSelector;
        this.handler = handler;
        // The Auto label is read once from the app's resources; contextHolder.context must be an
        // Android Context or the cast throws.
        this.autoLabel = ((Context) contextHolder.context).getString(R.string.jwplayer_auto);
    }

    public final void setAudioTracks(ArrayList tracks) {
        audioTracks = tracks;
    }

    /**
     * The quality level with the format's size and bitrate (average, else peak), or null.
     */
    public final AudioTrack toQualityLevel(Format format) {
        // A format whose averageBitrate is 0 or less falls back to peakBitrate: average -1 and
        // peak 800000 matches a level with bitrate 800000.
        int bitrate = format.averageBitrate > 0 ? format.averageBitrate : format.peakBitrate;
        for (AudioTrack level : qualityLevels) {
            // Width, height and bitrate must all match exactly; the first such level in list order
            // is returned.
            if (level.width == format.width && level.height == format.height && level.bitrate == bitrate) {
                return level;
            }
        }
        return null;
    }

    public final void selectTrack(int trackType, int index) {
        // player must be an ExoMediaSource here, or the cast throws ClassCastException.
        ExoMediaSource source = (ExoMediaSource) player;
        if (trackType == 0) {
            // The Auto level has no track index (-1), which clears the video override.
            int trackIndex = index >= 0 && index < qualityLevels.size() ? qualityLevels.get(index).index : -1;
            // With three levels, position 1 gives the track index stored on the second level,
            // while 3 or -1 gives -1.
            selectedIndices[0] = trackIndex;
            source.setTrackSelection(0, trackIndex);
        } else if (trackType == 1) {
            // Audio passes the position on unchanged, as both audioTrackIndex and the recorded
            // selection.
            audioTrackIndex = index;
            selectedIndices[1] = index;
            source.setTrackSelection(1, index);
        } else {
            // trackIndexMap maps caption list positions to track indices; a position with no entry
            // gives null.
            Integer trackIndex = captionSelector.trackIndexMap.get(index);
            captionSelector.selectedIndex = index;
            captionSelector.selectedTrackIndex = trackIndex == null ? -1 : trackIndex;
            selectedIndices[2] = captionSelector.selectedTrackIndex;
            source.setTrackSelection(2, captionSelector.selectedTrackIndex);
            // The text override is marked active only when the position mapped to a track, so an
            // unmapped position selects -1 and clears the flag.
            source.textOverrideActive = trackIndex != null;
        }
    }
}
