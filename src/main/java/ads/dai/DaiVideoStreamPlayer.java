/*
 * Adapts an ExoPlayer-backed stream to the IMA SDK's VideoStreamPlayer contract. The constructor
 * registers this object with the ads loader's playback listeners and with the PLAYLIST_ITEM and
 * PLAY event sources. onResult and onReset toggle allAdsCompleted, which gates whether
 * getContentProgress reports a real position. attachStreamPlayer supplies the stream and
 * subscribes to its player, so onMetadata can forward ID3 and emsg text to the IMA callbacks.
 * loadUrl reports the resolved stream back to page JavaScript once per BridgeHolder, and pause,
 * resume and seek forward to the player controller.
 */
package ads.dai;

import android.net.Uri;

import events.AdBreakEvent;

import listeners.ResetListener;
import listeners.ResultListener;

import app.events.EnumEventType;
import app.events.EventDispatcher;
import bridge.PlaybackController;
import app.player.bridge.PlayerEventListener;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.l1_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import util.ImageLoader;

import adsloader.AdsLoaderBuilder;
import adsloader.AdsLoaderHolder;

import player.bridge.PlayerApi;
import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.jwexo.ExoMediaSource;
import player.jwexo.ExoPlaybackManager;
import player.jwexo.MediaSourceHandle;
import playback.PlaybackManager;

import exo.ExoPlayerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the ExoPlayer-based stream player to the IMA SDK's {@link VideoStreamPlayer}.
 */
public final class DaiVideoStreamPlayer implements
        VideoStreamPlayer, Player.Listener, AdsLoaderHolder.AdsPlaybackListener,
        ResetListener,
        ResultListener,
        ExoPlayerListener {
    /**
     * A single Period reused by getContentProgress; getPeriod fills it in place instead of
     * allocating a new one on every progress poll.
     */
    public final Timeline.Period period = new Timeline.Period();

    /**
     * Callbacks that receive user text from stream metadata.
     */
    public final List<VideoStreamPlayerCallback> callbacks;

    /**
     * Player of the stream content.
     */
    public MediaSourceHandle streamPlayer;

    /**
     * Every use of this callback is guarded by a null check.
     */
    public final ImaDaiAdapter.AdPlaybackCallback listener;

    /**
     * Manager to observe ad playback.
     */
    public final AdsLoaderHolder adsManager;
    public final PlayerEventListener playerAdapter;

    /**
     * Keeps the caller's callback list itself rather than a copy, so additions from either side
     * are seen by both. The three registrations make this object receive ads loader playback,
     * playlist item and play notifications from the moment it is built.
     */
    public DaiVideoStreamPlayer(
            final ArrayList callbacks,
            final l1_2 listener,
            final AdsLoaderHolder adsLoader,
            final EnumEventType playlistItemEvents,
            final EnumEventType playEvents,
            final PlayerEventListener scriptQueue) {
        this.listener = listener;
        this.callbacks = callbacks;
        adsManager = adsLoader;
        playerAdapter = scriptQueue;
        ((AdsLoaderBuilder) adsLoader).playbackListeners.add(this);
        ((EventDispatcher) playlistItemEvents).addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        ((EventDispatcher) playEvents).addListener(PlaybackEvent.PLAY, this);

    }

    /**
     * Starts false, so content progress reads as not ready until onReset first runs.
     */
    public boolean allAdsCompleted = false;

    @Override
    public void onResult(final AdBreakEvent event) {
        // A new ad break result marks ads as incomplete again and suspends content progress
        // reporting.
        allAdsCompleted = false;
    }

    @Override
    public void onReset() {
        allAdsCompleted = true;
    }

    /**
     * Assigned from outside this class; loadUrl consumes it once and then clears it.
     */
    public BridgeHolder bridge;

    @Override
    public void onSessionCreated(final PlayerApi session) {
        // Keeps the session's track selector for resume, which calls showPoster only when this has
        // been set, and subscribes this object to its listeners.
        playbackController = session.getTrackSelector();
        ((ExoPlaybackManager) playbackController).listeners.add(this);
    }

    /**
     * Type of the loaded stream: 0 ism, 1 mpd, 2 hls, anything else other.
     */
    public int streamType = 3;

    @Override
    public void addCallback(VideoStreamPlayerCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public VideoProgressUpdate getContentProgress() {
        // IMA receives VIDEO_TIME_NOT_READY both before any stream has been attached and while ads
        // are incomplete.
        if (streamPlayer == null || !allAdsCompleted) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        } else {
            long contentPosition = ((ExoMediaSource) streamPlayer).getPosition();
            // HLS only (type 2): the period's offset within the window is subtracted, so the
            // position counts from the period start. For example, 20 000 ms into the window with
            // an offset of −60 000 ms yields 80 000 ms.
            if (streamType == 2) {
                contentPosition = ((ExoMediaSource) streamPlayer).getPosition();
                final Timeline timeline = ((ExoMediaSource) streamPlayer).player.getCurrentTimeline();
                // An empty timeline has no period to look up, so the raw position is kept rather
                // than calling getPeriod on it.
                if (!timeline.isEmpty()) {
                    contentPosition -= timeline.getPeriod(
                            ((ExoMediaSource) streamPlayer).player.getCurrentPeriodIndex(),
                                    period).getPositionInWindowMs();
                }
            }
            // The duration is passed through unadjusted, even when the HLS position was shifted.
            return new VideoProgressUpdate(contentPosition,
                    ((ExoMediaSource) streamPlayer).getDuration());
        }
    }

    @Override
    public int getVolume() { return 100; }

    public PlaybackManager playbackController;

    @Override
    public void loadUrl(final String url, List<HashMap<String, String>> list) {
        if (bridge != null) {
            final Uri stream = Uri.parse(url);

            // Derives the type from the URI; the value chosen here changes how getContentProgress
            // computes positions.
            this.streamType = ImageLoader.toStreamType(ImageLoader.fromUri(stream));

            // The URL is placed inside a single-quoted JavaScript string.
            final String escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'");
            // For a stream.m3u8 URL of type 2, the result is finishedDaiRequest('stream.m3u8',
            // true, 'hls');
            final StringBuilder js = new StringBuilder(
                    "playerInstance.plugins.daiPluginSdk.finishedDaiRequest('");
            js.append(escapedUrl).append("', true, '");
            final String sourceType = this.streamType == 0 ? "ism" :
                    this.streamType == 1 ? "mpd" :
                    this.streamType == 2 ? "hls" :
                    "other";
            js.append(sourceType).append("');");

            // Sends the script through the ScriptQueue that DaiJsBridge stored as mediaSession.
            bridge.daiBridge.mediaSession.g(js.toString(), true, true);
            // Clearing the holder turns any later loadUrl call into a no-op until a new
            // BridgeHolder is assigned, so each request reports at most one URL.
            this.bridge = null;
        }
    }

    /**
     * Ad break and ad period notifications leave allAdsCompleted unchanged; only onResult and
     * onReset change it.
     */
    @Override
    public void onAdBreakEnded() {
        if (listener != null) {
            listener.getClass();
        }
    }

    @Override
    public void onAdBreakStarted() {
        if (listener != null) {
            listener.getClass();
        }
    }

    @Override
    public void onAdPeriodEnded() {
        if (listener != null) {
            listener.getClass();
        }
    }

    @Override
    public void onAdPeriodStarted() {
        if (listener != null) {
            listener.getClass();
        }
    }

    /**
     * This and the other Player.Listener overrides below delegate to the interface defaults, which
     * ExoPlayer leaves empty; only onMetadata does real work.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes arg0) {
        Player.Listener.super.onAudioAttributesChanged(arg0);
    }

    @Override
    public void onAudioSessionIdChanged(int arg0) {
        Player.Listener.super.onAudioSessionIdChanged(arg0);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands arg0) {
        Player.Listener.super.onAvailableCommandsChanged(arg0);
    }

    @Override
    public void onCues(CueGroup arg0) {
        Player.Listener.super.onCues(arg0);
    }

    @Override
    public void onCues(final List arg0) {
        Player.Listener.super.onCues(arg0);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo arg0) {
        Player.Listener.super.onDeviceInfoChanged(arg0);
    }

    @Override
    public void onDeviceVolumeChanged(int arg0, boolean arg1) {
        Player.Listener.super.onDeviceVolumeChanged(arg0, arg1);
    }

    @Override
    public void onEvents(Player arg0, Player.Events arg1) {
        Player.Listener.super.onEvents(arg0, arg1);
    }

    @Override
    public void onIsLoadingChanged(boolean arg0) {
        Player.Listener.super.onIsLoadingChanged(arg0);
    }

    @Override
    public void onIsPlayingChanged(boolean arg0) {
        Player.Listener.super.onIsPlayingChanged(arg0);
    }

    @Override
    public void onLoadingChanged(boolean arg0) {
        Player.Listener.super.onLoadingChanged(arg0);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long arg0) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(arg0);
    }

    @Override
    public void onMediaItemTransition(MediaItem arg0, int arg1) {
        Player.Listener.super.onMediaItemTransition(arg0, arg1);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata arg0) {
        Player.Listener.super.onMediaMetadataChanged(arg0);
    }

    @Override
    @SuppressFBWarnings(
            justification = "Code is copied directly from Google's example implementation",
            value = "DM_DEFAULT_ENCODING")
    public void onMetadata(final Metadata metadata) {
        // Entries are handled in order, and every registered callback receives each text before
        // the next entry is read. Entry types other than the two below are skipped.
        for (int i = 0; i < metadata.length(); i++) {
            final Metadata.Entry entry = metadata.get(i);
            if (entry instanceof TextInformationFrame) {
                final TextInformationFrame textFrame = (TextInformationFrame) entry;
                // Only user-defined ID3 TXXX frames are forwarded; other text frames are ignored.
                if ("TXXX".equals(textFrame.id)) {
                    for (VideoStreamPlayerCallback callback : callbacks) {
                        callback.onUserTextReceived(textFrame.value);
                    }
                }
            } else if (entry instanceof EventMessage) {
                final EventMessage eventMessage = (EventMessage) entry;
                // Decodes the emsg payload bytes with the platform default charset, which on
                // Android is UTF-8; the annotation above suppresses the warning for this call.
                final String messageString = new String(eventMessage.messageData);
                for (VideoStreamPlayerCallback callback : callbacks) {
                    callback.onUserTextReceived(messageString);
                }
            }
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean arg0, int arg1) {
        Player.Listener.super.onPlayWhenReadyChanged(arg0, arg1);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters arg0) {
        Player.Listener.super.onPlaybackParametersChanged(arg0);
    }

    @Override
    public void onPlaybackStateChanged(int arg0) {
        Player.Listener.super.onPlaybackStateChanged(arg0);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int arg0) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(arg0);
    }

    @Override
    public void onPlayerError(com.google.android.exoplayer2.PlaybackException arg0) {
        Player.Listener.super.onPlayerError(arg0);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException arg0) {
        Player.Listener.super.onPlayerErrorChanged(arg0);
    }

    @Override
    public void onPlayerStateChanged(boolean arg0, int arg1) {
        Player.Listener.super.onPlayerStateChanged(arg0, arg1);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata arg0) {
        Player.Listener.super.onPlaylistMetadataChanged(arg0);
    }

    @Override
    public void onPositionDiscontinuity(int arg0) {
        Player.Listener.super.onPositionDiscontinuity(arg0);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo arg0, Player.PositionInfo arg1,
                                        int arg2) {
        Player.Listener.super.onPositionDiscontinuity(arg0, arg1, arg2);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int arg0) {
        Player.Listener.super.onRepeatModeChanged(arg0);
    }

    @Override
    public void onSeekBackIncrementChanged(long arg0) {
        Player.Listener.super.onSeekBackIncrementChanged(arg0);
    }

    @Override
    public void onSeekForwardIncrementChanged(long arg0) {
        Player.Listener.super.onSeekForwardIncrementChanged(arg0);
    }

    @Override
    public void onSeekProcessed() {
        Player.Listener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean arg0) {
        Player.Listener.super.onShuffleModeEnabledChanged(arg0);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean arg0) {
        Player.Listener.super.onSkipSilenceEnabledChanged(arg0);
    }

    @Override
    public void onSurfaceSizeChanged(int arg0, int arg1) {
        Player.Listener.super.onSurfaceSizeChanged(arg0, arg1);
    }

    @Override
    public void onTimelineChanged(Timeline arg0, int arg1) {
        Player.Listener.super.onTimelineChanged(arg0, arg1);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters arg0) {
        Player.Listener.super.onTrackSelectionParametersChanged(arg0);
    }

    @Override
    public void onTracksChanged(Tracks arg0) {
        Player.Listener.super.onTracksChanged(arg0);
    }

    @Override
    public void onVideoSizeChanged(VideoSize arg0) {
        Player.Listener.super.onVideoSizeChanged(arg0);
    }

    @Override
    public void onVolumeChanged(float arg0) {
        Player.Listener.super.onVolumeChanged(arg0);
    }

    /**
     * IMA's pause request goes to the controller rather than straight to the ExoPlayer instance.
     */
    @Override
    public void pause() {
        ((PlaybackController) playerAdapter).pause();
    }

    /**
     * Subscribing to the player is what makes onMetadata receive stream metadata. Storing the
     * handle also lets getContentProgress stop reporting not ready.
     */
    @Override
    public void attachStreamPlayer(final MediaSourceHandle handle) {
        ((ExoMediaSource) handle).player.addListener(this);
        this.streamPlayer = (handle);
    }

    @Override
    public void removeCallback(VideoStreamPlayerCallback callback) {
        // Removes the first matching callback; later onMetadata calls stop reaching it.
        callbacks.remove(callback);
    }

    /**
     * Playback starts first; showPoster is called only when onSessionCreated has supplied a
     * playback manager.
     */
    @Override
    public void resume() {
        ((PlaybackController) playerAdapter).play();
        if (playbackController != null) {
            ((ExoPlaybackManager) playbackController).showPoster();
        }
    }

    /**
     * The target time is passed unchanged to seekTo; IMA supplies it in milliseconds.
     */
    @Override
    public void seek(long arg0) {
        ((PlaybackController) playerAdapter).seekTo(arg0);
        if (listener != null) {
            listener.getClass();
        }
    }

}
