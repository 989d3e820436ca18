/*
 * Acts as the Player.Listener for one ExoPlayer, fanning out a few callbacks to copy-on-write
 * listener lists and routing timed metadata into cue and event paths. Cue lists, playback
 * parameters, errors, combined state changes, first frames, timeline and video size changes are
 * forwarded; every other callback is an empty override. Metadata goes to one optional
 * MetadataListener, which must be a MetadataTrackListener, where it is split into EMSG and ID3
 * cues. Listener lists may change while a dispatch is running, since each loop walks a snapshot.
 */
package player.jwexo;

import events.MetadataCommand;

import listeners.UnlockListener;

import app.hls.metadata.MetadataCueEmitter;
import app.hls.metadata.PlayerRegistry;
import app.player.cue.EventMessageCue;
import app.player.cue.Id3Cue;

import ui.player.PlayerEvents;

import player.bridge.MetadataTrackListener;
import player.events.MetadataEvent;

import listeners.CuesListener;
import ui.MetadataListener;
import listeners.PlaybackParametersListener;
import playback.PlayerStateListener;
import listeners.TimelineListener;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

// Registers itself on the ExoPlayer and forwards selected player events to the registered listener lists.
public final class PlayerListenerSet implements Player.Listener, ExoPlayerHandle {

    public final ExoPlayer player; // underlying ExoPlayer instance; registered as a Listener on construction
    public MetadataListener metadataListener; // optional callback for ID3/EMSG metadata cues
    public final CopyOnWriteArrayList<PlayerStateListener> playerListeners = new CopyOnWriteArrayList<>(); // listeners interested in core player events (state, video size, errors, render)
    public final CopyOnWriteArrayList<PlaybackParametersListener> playbackParamListeners = new CopyOnWriteArrayList<>(); // listeners notified of playback parameter changes
    public final CopyOnWriteArrayList<CuesListener> textListeners = new CopyOnWriteArrayList<>(); // listeners notified of subtitle/caption cue changes
    public final CopyOnWriteArrayList<TimelineListener> timelineListeners = new CopyOnWriteArrayList<>(); // listeners notified of timeline changes

    public PlayerListenerSet(ExoPlayer player, ExoEventListener trackListener) {
        this.player = player;
        // Registration happens in the constructor, so callbacks can arrive before any listener is
        // added or metadataListener is set. Empty lists and a null metadataListener simply do
        // nothing.
        player.addListener(this);
        // The track listener is registered directly on the player and is not forwarded through
        // this class.
        player.addListener(trackListener);
    }

    /**
     * Only the List<Cue> form of onCues is forwarded; the CueGroup form is ignored.
     */
    @Override
    public final void onCues(CueGroup text) {}

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    @Override
    public final void onAudioSessionIdChanged(int i) {}

    @Override
    public final void onAvailableCommandsChanged(Player.Commands available) {}

    @Override
    public final void onCues(List<Cue> cues) {
        for (CuesListener listener : textListeners) {
            listener.onCues(cues);
        }
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    @Override
    public final void onDeviceVolumeChanged(int i, boolean b) {}

    @Override
    public final void onEvents(Player player, Player.Events events) {}

    @Override
    public final void onLoadingChanged(boolean isLoading) {}

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {}

    @Override
    public final void onMetadata(Metadata metadata) {
        // Read once into a local, so the whole dispatch uses one listener even if the field is
        // replaced meanwhile.
        MetadataListener metadataListener = this.metadataListener;
        if (metadataListener != null) {
            // Precondition: the listener must be a MetadataTrackListener, or this cast throws
            // ClassCastException.
            MetadataTrackListener metadataTrackListener = (MetadataTrackListener) metadataListener;
            if (metadata != null) {
                int numEntries = metadata.length();
                if (numEntries != 0) {
                    int i = 0;
                    ArrayList<Id3Frame> listFrames = new ArrayList<>();
                    ArrayList<EventMessage> listEvents = new ArrayList<>();
                    // Entries are split by type, and anything that is neither an Id3Frame nor an
                    // EventMessage is dropped. Example: [ID3, EMSG, ID3] yields two frames and one
                    // message.
                    while (i < metadata.length()) {
                        Metadata.Entry entry = metadata.get(i);
                        if (entry instanceof Id3Frame) {
                            listFrames.add((Id3Frame) entry);
                        } else if (entry instanceof EventMessage) {
                            listEvents.add((EventMessage) entry);
                        }
                        i++;
                    }
                    int numEventMessages = listEvents.size();
                    MetadataCueEmitter adsLoader = metadataTrackListener.adsLoader;
                    // Event messages are handled before ID3 frames. All of them go out as one
                    // EventMessageCue, then every UnlockListener registered on the eventTrigger
                    // gets onUnlock.
                    if (numEventMessages > 0) {
                        adsLoader.emitOrQueueCue(new EventMessageCue(listEvents));
                        PlayerRegistry listener = metadataTrackListener.eventTrigger;
                        PlayerEvents registryPlayer = listener.player;
                        // The cast assumes the registry's listeners collection is a
                        // CopyOnWriteArraySet of UnlockListener, whose iteration tolerates
                        // concurrent changes.
                        for (UnlockListener listener1 : (CopyOnWriteArraySet<UnlockListener>) listener.listeners) {
                            listener1.onUnlock();
                        }
                    }
                    // All ID3 frames become one Id3Cue, followed by a META event carrying a
                    // MetadataCommand built from the track listener's listener.
                    if (listFrames.size() > 0) {
                        adsLoader.emitOrQueueCue(new Id3Cue(listFrames));
                        new ArrayList<>();
                        MetadataCommand command = new MetadataCommand(metadataTrackListener.listener);
                        MetadataEvent event = MetadataEvent.META;
                        metadataTrackListener.eventLogger.notifyListeners(event, command);
                    }
                }
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Each loop iterates a snapshot of its list, so listeners added or removed during a
        // callback take effect on the next event.
        for (PlaybackParametersListener listener : playbackParamListeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Errors are forwarded only here; onPlayerErrorChanged, which also reports a cleared
        // error, is ignored.
        for (PlayerStateListener listener : playerListeners) {
            listener.onPlayerError(error);
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {}

    /**
     * Only the combined form is forwarded; the separate onPlaybackStateChanged and
     * onPlayWhenReadyChanged overrides do nothing.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        for (PlayerStateListener listener : playerListeners) {
            // Listeners receive the arguments in swapped order: playbackState first, then
            // playWhenReady.
            listener.onPlayerStateChanged(playbackState, playWhenReady);
        }
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public final void onPositionDiscontinuity(int reason) {}

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

    @Override
    public final void onRenderedFirstFrame() {
        for (PlayerStateListener listener : playerListeners) {
            listener.onRenderedFirstFrame();
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

    @Override
    public final void onSeekProcessed() {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        for (TimelineListener listener : timelineListeners) {
            // The manifest is fetched from the player for each listener, and the change reason is
            // dropped. getCurrentManifest returns null for sources without a manifest.
            listener.onTimelineChanged(timeline, player.getCurrentManifest());
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    @Override
    public final void onTracksChanged(Tracks tracks) {}

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // Passes the whole VideoSize, including rotation and pixel ratio.
        for (PlayerStateListener listener : playerListeners) {
            listener.onVideoSizeChanged(videoSize);
        }
    }

    @Override
    public final void onVolumeChanged(float volume) {}
}
