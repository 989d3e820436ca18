/*
 * Controls one ExoPlayer through its DefaultTrackSelector. Callers pick video, audio or text
 * tracks by a flat index, which is mapped to a renderer and a (group, track) pair and applied as a
 * selection override. The chosen indices are cached in fields, and getSelectedTrack reads them
 * back without asking the player. Type codes 0, 1 and 2 mean video, audio and text throughout.
 * Surface swaps, play/pause, position and duration go straight to the player.
 */
package player.jwexo;

import android.util.Pair;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;

// Wraps an ExoPlayer and its DefaultTrackSelector, translating flat track indices into
// ExoPlayer TrackGroup coordinates.
public final class ExoMediaSource implements MediaSourceHandle {

    public final ExoPlayer player;
    public final DefaultTrackSelector trackSelector;

    /**
     * Cached selections: audio starts at 0, and text and video start at -1, the value that
     * setTrackSelection treats as clearing the override.
     */
    public int audioTrack = 0;
    public int textTrack = -1;
    public int videoTrack = -1;

    public boolean textOverrideActive; // cleared when the text track override is removed
    public Surface surface;
    public final ExoPlayerHandle listener;

    static
    {
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * The listener set is kept only as an ExoPlayerHandle; the constructor registers nothing
     * itself.
     */
    public ExoMediaSource(ExoPlayer player, PlayerListenerSet listener, DefaultTrackSelector trackSelector) {
        this.player = player;
        this.trackSelector = trackSelector;
        this.listener = listener;
    }

    // Translates a flat track index into an ExoPlayer (group, trackInTrackGroup) pair by walking
    // through all groups and their tracks sequentially.
    public static Pair<Integer, Integer> findTrackGroupPair(int trackIndex, TrackGroupArray trackGroupArray) {
        // Empty groups still take one flat slot. Example with group sizes [2, 0, 1]: index 0 gives
        // (0,0), 1 gives (0,1), 2 hits the empty group and gives (1,0), 3 gives (2,0), and 4 gives
        // null.
        int flatIdx = 0;
        for (int gi = 0; gi < trackGroupArray.length; gi++) {
            TrackGroup group = trackGroupArray.get(gi);
            if (group.length > 0) {
                for (int ti = 0; ti < group.length; ti++) {
                    if (trackIndex == flatIdx) {
                        return new Pair(gi, ti);
                    }
                    flatIdx++;
                }
            } else if (trackIndex == flatIdx) {
                return new Pair(gi, 0);
            } else {
                flatIdx++;
            }
        }
        // Reached when trackIndex is negative or past the last slot.
        return null;
    }

    // Finds the Exo renderer index for a given track type (0=video, 1=audio, 2=text).
    public final int findRendererIndex(MappingTrackSelector.MappedTrackInfo mappedInfo, int trackType) {
        // Renderers with no track groups are skipped, so the first renderer of the wanted type
        // that has content wins; -1 means none matched.
        for (int i = 0; i < mappedInfo.getRendererCount(); i++) {
            if (mappedInfo.getTrackGroups(i).length != 0) {
                // Convert track type to ExoPlayer renderer type constant
                int exoRendererType;
                if (trackType == 0) {
                    exoRendererType = 2; // VIDEO
                } else if (trackType == 1) {
                    exoRendererType = 1; // AUDIO
                } else if (trackType == 2) {
                    exoRendererType = 3; // TEXT
                } else {
                    exoRendererType = 5; // METADATA
                }
                if (exoRendererType == this.player.getRendererType(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    // Returns all Format entries for the requested track type by iterating the Exo track groups.
    public final ArrayList getTracks(int trackType) {
        // Formats are collected group by group and track by track. The list stays empty when no
        // mapping exists yet or when no renderer of that type has tracks.
        ArrayList formats = new ArrayList();
        MappingTrackSelector.MappedTrackInfo mappedInfo = this.trackSelector.getCurrentMappedTrackInfo();
        if (mappedInfo != null) {
            int rendererIndex = findRendererIndex(mappedInfo, trackType);
            if (rendererIndex >= 0) {
                TrackGroupArray trackGroups = mappedInfo.getTrackGroups(rendererIndex);
                for (int groupIdx = 0; groupIdx < trackGroups.length; groupIdx++) {
                    TrackGroup group = trackGroups.get(groupIdx);
                    for (int fi = 0; fi < group.length; fi++) {
                        formats.add(group.getFormat(fi));
                    }
                }
            }
        }
        return formats;
    }

    // Applies a track selection override for the given track type (or clears it when trackIndex == -1).
    // The video index is only remembered when it is not -1.
    public final void setTrackSelection(int trackType, int trackIndex) {
        DefaultTrackSelector trackSelector = this.trackSelector;
        // Text, video and audio follow the same steps: cache the index and read the current
        // mapping. Then clear the renderer's overrides for -1, or set an override at the resolved
        // pair. Finally push the builder back to the selector.
        if (2 == trackType) {
            // Cached before the mapping check, so getSelectedTrack reports it even when no tracks
            // are mapped and nothing is applied.
            this.textTrack = trackIndex;
            MappingTrackSelector.MappedTrackInfo mappedInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedInfo != null) {
                int rendererIndex = findRendererIndex(mappedInfo, 2);
                DefaultTrackSelector.Parameters.Builder paramsBuilder = trackSelector.buildUponParameters();
                if (-1 == trackIndex) {
                    this.textOverrideActive = false;
                    paramsBuilder.clearSelectionOverrides(rendererIndex);
                } else if (rendererIndex >= 0) {
                    TrackGroupArray trackGroups = mappedInfo.getTrackGroups(rendererIndex);
                    if (trackGroups.length != 0) {
                        Pair<Integer, Integer> pair = findTrackGroupPair(trackIndex, trackGroups);
                        // An out-of-range index leaves the builder unchanged, but setParameters
                        // still runs with it.
                        if (pair != null) {
                            paramsBuilder.setSelectionOverride(rendererIndex, trackGroups,
                                    new DefaultTrackSelector.SelectionOverride(((Integer) pair.first).intValue(), ((Integer) pair.second).intValue()));
                        }
                    }
                }
                trackSelector.setParameters(paramsBuilder);
            }
        } else if (trackType == 0) {
            // Unlike text and audio, clearing video with -1 keeps the previously cached index.
            if (trackIndex != -1) {
                this.videoTrack = trackIndex;
            }
            MappingTrackSelector.MappedTrackInfo mappedInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedInfo != null) {
                int rendererIndex = findRendererIndex(mappedInfo, 0);
                DefaultTrackSelector.Parameters.Builder paramsBuilder = trackSelector.buildUponParameters();
                if (-1 == trackIndex) {
                    paramsBuilder.clearSelectionOverrides(rendererIndex);
                } else if (rendererIndex >= 0) {
                    TrackGroupArray trackGroups = mappedInfo.getTrackGroups(rendererIndex);
                    if (trackGroups.length != 0) {
                        Pair<Integer, Integer> pair = findTrackGroupPair(trackIndex, trackGroups);
                        if (pair != null) {
                            paramsBuilder.setSelectionOverride(rendererIndex, trackGroups,
                                    new DefaultTrackSelector.SelectionOverride(((Integer) pair.first).intValue(), ((Integer) pair.second).intValue()));
                        }
                    }
                }
                trackSelector.setParameters(paramsBuilder);
            }
        } else if (1 == trackType) {
            // Audio caches -1 as well, so getSelectedTrack(1) returns -1 after a clear.
            this.audioTrack = trackIndex;
            MappingTrackSelector.MappedTrackInfo mappedInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedInfo != null) {
                int rendererIndex = findRendererIndex(mappedInfo, 1);
                DefaultTrackSelector.Parameters.Builder paramsBuilder = trackSelector.buildUponParameters();
                if (-1 == trackIndex) {
                    paramsBuilder.clearSelectionOverrides(rendererIndex);
                } else if (rendererIndex >= 0) {
                    TrackGroupArray trackGroups = mappedInfo.getTrackGroups(rendererIndex);
                    if (trackGroups.length != 0) {
                        Pair<Integer, Integer> pair = findTrackGroupPair(trackIndex, trackGroups);
                        if (pair != null) {
                            paramsBuilder.setSelectionOverride(rendererIndex, trackGroups,
                                    new DefaultTrackSelector.SelectionOverride(((Integer) pair.first).intValue(), ((Integer) pair.second).intValue()));
                        }
                    }
                }
                trackSelector.setParameters(paramsBuilder);
            }
        }
    }

    // Sets the Android Surface for video rendering, releasing the previous surface if replaced.
    public final void setSurface(Surface surface) {
        // Example: replacing surface A with B sets B on the player, then releases A. Passing A
        // again releases nothing, and passing null detaches video and releases A.
        Surface previousSurface = this.surface;
        this.surface = surface;
        // The player switches to the new surface before the old one is released.
        this.player.setVideoSurface(surface);
        if (previousSurface != null && previousSurface != this.surface) {
            previousSurface.release();
        }
    }

    public final void setPlayWhenReady(boolean play) {
        this.player.setPlayWhenReady(play);
    }

    /**
     * Reads only the cached fields; any other type code returns 0.
     */
    public final int getSelectedTrack(int trackType) {
        if (trackType == 0) {
            return videoTrack;
        }
        if (2 == trackType) {
            return textTrack;
        }
        if (1 == trackType) {
            return audioTrack;
        }
        return 0;
    }

    // Returns the current playback position in milliseconds.
    public final long getPosition() {
        return this.player.getCurrentPosition();
    }

    // Returns the media duration in milliseconds; returns 0 when the duration is unknown.
    public final long getDuration() {
        Player exoPlayer = this.player;
        // getDuration is called twice; C.TIME_UNSET is the value ExoPlayer uses while the duration
        // is unknown.
        return exoPlayer.getDuration() == C.TIME_UNSET ? 0 : exoPlayer.getDuration();
    }

    /**
     * Declares no methods; QueuedEventTarget stores its target under this type and casts it to p_2
     * when a message arrives.
     */
    public interface TrackListener
    {

    }
}
