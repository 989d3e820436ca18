/*
 * Drives one ExoPlayer-backed playback instance for a JavaScript-controlled player. It takes a
 * source and item JSON, prepares the player through ExoPlaybackManager, and reports state, errors,
 * seek ranges, quality levels, caption lists, rate and volume back through the bridge and the
 * event dispatchers. Commands (setSource, load, play, pause, seek, stop, destroy) and lifecycle
 * observers drive it from outside, while ExoPlayer callbacks (onPlayerCreated, onTimelineChanged,
 * onPlayerStateChanged, onVideoSizeChanged, onCues, onPlayerError) update shared fields such as
 * mediaSource, live, dvrEnabled, liveOffsetMs and itemLoaded. setSource fills sourceUri,
 * startPositionMs and captionTracks before load or play calls startPlayback; onPlayerCreated then
 * wires listeners and builds the selectors that the first ready state fills. Each startPlayback
 * call is preceded by releasePlayback, and ActivePlayerHolder keeps one current instance, so
 * starting one suspends the other.
 */
package player.bridge;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.r2_2;

import app.hls.metadata.PlayerRegistry;
import app.hls.metadata.MetadataCueEmitter;
import analytics.VideoQualityMonitor;

import background.BackgroundPlayback;

import player.events.CaptionEvent;

import captions.CaptionCue;
import app.media.caption.CaptionTrack;
import captions.CueMapper;

import captionsel.CaptionSelector;

import captionui.CaptionsUiBridge;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.video.PlaceholderSurface;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.internal.ads.ga1;
import com.google.android.gms.internal.ads.o40;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.quatera.appmobile.R;

import common.Pair;

import config.ItemConfig;

import ads.client.ContextHolder;

import app.player.JsEventTrigger;
import core.PlayerState;
import core.ProgressTimer;

import app.events.AdEventDispatcher;
import app.events.MediaEventDispatcher;

import app.player.error.ErrorType;
import app.player.error.ExceptionErrorMap;

import errors.ErrorCategory;

import player.jwexo.ExoMediaSource;
import player.jwexo.ExoPlaybackManager;
import player.jwexo.MediaSourceHandle;
import player.jwexo.PlaybackController;
import player.jwexo.PlayerListenerSet;
import player.jwexo.ExoPlayerHandle;
import player.jwexo.TrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lifecycle.LifecycleEvent;
import lifecycle.DestroyObserver;
import lifecycle.PauseObserver;
import lifecycle.ResumeObserver;

import listeners.CuesListener;
import listeners.PlaybackParametersListener;
import listeners.ResetListener;
import listeners.TimelineListener;
import playback.PlayerStateListener;

import metrics.AdTracker;
import metrics.RequestLog;
import metrics.TtffMetric;

import model.PlayerModel;

import org.json.JSONException;
import org.json.JSONObject;

import player.json.JsonTrackParser;
import player.json.LevelParser;
import player.json.PlaylistItemJsonConverter;

import events.CaptionsEvent;

import playback.AdPlayerCallbacks;

import playback.PlayerCreatedListener;

import app.playlist.PlaylistItem;

import media.track.AudioTrack;

import app.player.cue.Cue2;

import seek.SeekRange;

import seekrange.SeekRangeData;
import seekrange.SeekRangeEvent;

import playerview.PlayerView;

import player.events2.ErrorStore;
import player.events2.EventLogger;
import ui.QualityMenu;

import util.StringUtils;

/**
 * ExoPlayer lifecycle/orchestration driver.
 */
public final class ExoPlayerDriver extends BasePlayerProvider implements AdPlayerCallbacks, DestroyObserver,
        PauseObserver, ResumeObserver, PlayerCreatedListener, PlaybackParametersListener, ResetListener, TimelineListener,
        CuesListener, PlayerStateListener {
    /**
     * Built by onTimelineChanged from the first timeline window in whole seconds; play re-sends it
     * because onTimelineChanged holds back its reports while the source is preloading.
     */
    public SeekRange seekRange;
    /**
     * Set by onPlayerCreated and cleared by releasePlayback; most methods treat null as no player
     * and return 0 or false, or do nothing.
     */
    public MediaSourceHandle mediaSource;
    public PlaylistItem playlistItem;
    /**
     * Makes the itemLoaded event fire once per load: load clears it and the first ready state in
     * onPlayerStateChanged sets it before triggering the event.
     */
    public boolean itemLoaded;
    /**
     * Set by seek and cleared by emitSeekedIfPending, so one seeked event follows each seek once
     * the player reports ready or ended.
     */
    public boolean seekPending;
    public TrackSelector trackSelector;
    public CaptionSelector captionSelector;
    public MetadataTrackListener eventForwarder;
    /**
     * Derived from the manifest in onTimelineChanged and reset to false by releasePlayback.
     */
    public boolean live;
    /**
     * True only for live streams whose default position is past 120000 ms; getDuration,
     * getPosition, toSeekTarget and seek all branch on it.
     */
    public boolean dvrEnabled;
    public boolean paused;
    /**
     * True while the source was set up as a preload; read and written under this object's lock.
     * While set, seek-range and buffering reports are held back and load does not claim the
     * active-player slot, until play clears it.
     */
    public boolean sourceLoading;
    /**
     * Default position of the first timeline window in milliseconds; seek restores liveOffsetMs to
     * it when jumping to the live edge.
     */
    public long defaultPosition;
    /**
     * Sidecar caption tracks of kind captions from the playlist item, with files resolved in
     * setSource, handed to preparePlayer.
     */
    public ArrayList captionTracks;
    public PlayerModel playerModel;
    /**
     * True when the item JSON given to init has an adType key; ads do not post seek-range events.
     */
    public boolean isAd;
    /**
     * Audio group id last applied by onVideoSizeChanged. null forces the next video size change to
     * rebuild the audio track list, because even an empty group id does not equal null.
     */
    public String audioGroup = null;
    /**
     * Deferred actions queued by play when playback may not start; onResume posts only the last
     * one and drops the rest.
     */
    public final ArrayList pendingActions = new ArrayList<>();
    /**
     * Start position for the next preparePlayer call in milliseconds; -1 means no start time was
     * given, and stop sets 0.
     */
    public long startPositionMs = -1L;
    public int itemIndex = 0;
    public float playbackSpeed = 1.0F;
    /**
     * Position used for live and DVR streams in milliseconds. The value -25000 serves as an unset
     * marker: releasePlayback restores it, and onTimelineChanged replaces it with the default
     * position only while it still holds that value.
     */
    public long liveOffsetMs = -25000L;
    /**
     * Gates buffering reports in onPlayerStateChanged; onPause clears it and a ready state with
     * playWhenReady sets it again.
     */
    public boolean reportBuffering = true;
    public boolean muted = false;
    /**
     * Volume to restore on unmute; volume() updates it even while muted, so unmuting applies the
     * latest requested level.
     */
    public float volumeLevel = 1.0F;
    /**
     * When false, a DVR seek that lands on the live edge uses a plain seekTo instead of
     * seekToDefaultPosition.
     */
    public boolean allowDefaultSeek;
    /**
     * Counts automatic restarts after decoder errors; onPlayerError stops retrying once it reaches
     * 3, and a ready state with playWhenReady resets it to 0.
     */
    public int retryCount;
    public final PlayerState config;
    public final ContextHolder contextHolder;
    public final Handler handler;
    public final PlaybackController playerManager;
    public final QualityMenu qualityMenu;
    public final AdTrackerListener adTracker;
    public final VideoQualityMonitor qualityMonitor;
    public final EventLogger metadataListener;
    public final ErrorStore errorStore;
    public final PlaylistItemJsonConverter itemParser;
    public final CaptionsUiBridge captionsUiBridge;
    public final PlayerRegistry analyticsHolder;
    public final CueMapper cueMapper;
    public final AdEventDispatcher cueDispatcher;
    public final AdEventDispatcher secondaryCueDispatcher;
    public final MediaEventDispatcher seekEventDispatcher;
    public final MetadataCueEmitter eventQueue;
    public final ProgressTimer progressTimer;
    public final ActivePlayerHolder activePlayerHolder;

    /**
     * Stores the collaborators, registers for host lifecycle callbacks and makes this driver the
     * owner of the progress timer.
     */
    public ExoPlayerDriver(ContextHolder contextHolder, LifecycleEventDispatcher dispatcher, Handler handler,
            ExoPlaybackManager playerManager, PlayerState config, QualityMenu qualityMenu, AdTrackerListener adTracker,
            VideoQualityMonitor qualityMonitor, EventLogger metadataListener, ErrorStore errorStore,
            PlaylistItemJsonConverter itemParser, PlayerRegistry analyticsHolder, Boolean allowDefaultSeek,
            CaptionsUiBridge captionsUiBridge, CueMapper cueMapper, AdEventDispatcher cueDispatcher,
            AdEventDispatcher secondaryCueDispatcher, ProgressTimer progressTimer, m_2 bridge,
            o40 urlResolver, ActivePlayerHolder activePlayerHolder, MediaEventDispatcher seekEventDispatcher,
            MetadataCueEmitter eventQueue) {
        super(bridge, urlResolver);
        this.allowDefaultSeek = true;
        retryCount = 0;
        this.config = config;
        this.contextHolder = contextHolder;
        this.handler = handler;
        this.playerManager = playerManager;
        this.qualityMenu = qualityMenu;
        this.adTracker = adTracker;
        this.qualityMonitor = qualityMonitor;
        this.metadataListener = metadataListener;
        this.errorStore = errorStore;
        this.itemParser = itemParser;
        this.captionsUiBridge = captionsUiBridge;
        this.analyticsHolder = analyticsHolder;
        this.cueMapper = cueMapper;
        this.cueDispatcher = cueDispatcher;
        this.secondaryCueDispatcher = secondaryCueDispatcher;
        this.seekEventDispatcher = seekEventDispatcher;
        this.eventQueue = eventQueue;
        // allowDefaultSeek was already set to true above, so a null argument keeps that default
        // and any other value replaces it.
        if (allowDefaultSeek == null) {
            this.allowDefaultSeek = true;
        } else {
            this.allowDefaultSeek = allowDefaultSeek;
        }
        this.progressTimer = progressTimer;
        // These registrations route host pause, resume and destroy to onPause, onResume and
        // onDestroy below.
        dispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        dispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        dispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        progressTimer.owner = this;
        this.activePlayerHolder = activePlayerHolder;
    }

    @Override
    public final void onDestroy() {
        destroy();
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, Object manifest) {
        // An empty timeline has no window 0 to read, so nothing changes until a real timeline
        // arrives.
        if (timeline.isEmpty()) {
            return;
        }
        Timeline.Window window = new Timeline.Window();
        boolean dvr = false;
        timeline.getWindow(0, window);
        // Duration unknown (C.TIME_UNSET)
        if (window.getDurationMs() <= -9223372036854775807L) {
            return;
        }
        defaultPosition = window.getDefaultPositionMs();
        // For live windows both constructor values come from the default position, for others the
        // first is the duration. Example: a live window with default position 185400 ms yields 185
        // for both, since the division truncates to whole seconds.
        seekRange = new SeekRange((window.isLive() ? window.getDefaultPositionMs() : window.getDurationMs()) / 1000L,
                window.getDefaultPositionMs() / 1000L);
        // During a preload the range is only stored; play sends it when the item actually starts.
        if (!isSourceLoading()) {
            SeekRange range = seekRange;
            bridge.b(providerId, range.duration, range.defaultPosition);
        }
        boolean isLive;
        // HLS counts as live when the media playlist has no end tag and DASH when the manifest is
        // dynamic; any other manifest type counts as not live.
        if (manifest instanceof HlsManifest) {
            isLive = !((HlsManifest) manifest).mediaPlaylist.hasEndTag;
        } else if (manifest instanceof DashManifest) {
            isLive = ((DashManifest) manifest).dynamic;
        } else {
            isLive = false;
        }
        live = isLive;
        // DVR needs a live stream with more than 120000 ms behind the default position; for
        // example, 90000 ms stays plain live and 600000 ms enables DVR.
        if (isLive && defaultPosition > 120000L) {
            dvr = true;
        }
        dvrEnabled = dvr;
        // Only replaces the -25000 marker, so a position set by an earlier seek survives later
        // timeline updates; the value has whole-second precision because it comes from seekRange.
        if (dvr && liveOffsetMs == -25000L) {
            liveOffsetMs = seekRange.defaultPosition * 1000L;
        }
        // The event goes to the seek-range dispatcher with the current player model; ads and
        // preloading sources are skipped.
        if (!isAd && !isSourceLoading()) {
            SeekRangeEvent type = SeekRangeEvent.SEEK_RANGE;
            SeekRangeData event = new SeekRangeData(playerModel, seekRange);
            seekEventDispatcher.postEvent(type, event);
        }
    }

    public final void setPlayerModel(PlayerModel playerModel) {
        this.playerModel = playerModel;
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        MediaSourceHandle handle = mediaSource;
        // Only ExoMediaSource players carry the track lists and formats read here; any other
        // handle is ignored.
        if (handle instanceof ExoMediaSource) {
            ExoMediaSource source = (ExoMediaSource) handle;
            ArrayList videoTracks = source.getTracks(0);
            int selectedIndex = source.videoTrack;
            Format videoFormat = source.player.getVideoFormat();
            Metadata metadata = videoFormat.metadata;
            // First audio group referenced by the HLS variants of the current video format
            String audioGroupId = "";
            // Scans the video format's metadata for HLS track entries and takes the first variant
            // that names an audio group; if none does, the id stays empty.
            if (metadata != null && metadata.length() > 0) {
                search:
                for (int i = 0; i < videoFormat.metadata.length(); i++) {
                    if (videoFormat.metadata.get(i) instanceof HlsTrackMetadataEntry) {
                        for (HlsTrackMetadataEntry.VariantInfo variantInfo
                                : ((HlsTrackMetadataEntry) videoFormat.metadata.get(i)).variantInfos) {
                            if (variantInfo.audioGroupId != null) {
                                audioGroupId = variantInfo.audioGroupId;
                                break search;
                            }
                        }
                    }
                }
            }
            // The audio list is rebuilt only when the group changes, and the selector's audio
            // index is reset to 0 because positions in the new list differ from the old one.
            if (!audioGroupId.equals(audioGroup)) {
                audioGroup = audioGroupId;
                TrackSelector selector = trackSelector;
                ArrayList audioTracks = ((ExoMediaSource) selector.player).getTracks(1);
                selector.audioTrackIndex = 0;
                // With no group id, every audio track is offered; with no audio tracks at all, the
                // else branch runs and hands over an empty list.
                if (audioGroupId.isEmpty() && audioTracks.size() > 0) {
                    selector.setAudioTracks(audioTracks);
                } else {
                    // Keeps audio formats whose HLS metadata names the same group, plus formats
                    // with no metadata at all. A format whose metadata is present but empty
                    // matches neither branch and is left out.
                    ArrayList<Format> groupTracks = new ArrayList<>();
                    for (Format format : (ArrayList<Format>) audioTracks) {
                        Metadata formatMetadata = format.metadata;
                        if (formatMetadata != null && formatMetadata.length() > 0) {
                            for (int i = 0; i < format.metadata.length(); i++) {
                                if (format.metadata.get(i) instanceof HlsTrackMetadataEntry) {
                                    String groupId = ((HlsTrackMetadataEntry) format.metadata.get(i)).groupId;
                                    if (groupId != null && groupId.equals(audioGroupId)) {
                                        groupTracks.add(format);
                                    }
                                }
                            }
                            // Formats that carried metadata are decided entirely by the group
                            // match above and must not reach the null-metadata check.
                            continue;
                        }
                        if (format.metadata == null) {
                            groupTracks.add(format);
                        }
                    }
                    selector.setAudioTracks(groupTracks);
                }
            }
            // Finds a video track with the same width, height and bitrate as the playing format,
            // using peakBitrate when averageBitrate is not positive on either side.
            for (int i = 0; i < videoTracks.size(); i++) {
                Format format = (Format) videoTracks.get(i);
                boolean notSelected = selectedIndex != i;
                if (format.height == videoFormat.height && format.width == videoFormat.width) {
                    int bitrate = format.averageBitrate;
                    if (bitrate <= 0) {
                        bitrate = format.peakBitrate;
                    }
                    int videoBitrate = videoFormat.averageBitrate;
                    if (videoBitrate <= 0) {
                        videoBitrate = videoFormat.peakBitrate;
                    }
                    // Only a match other than the currently recorded track counts, so repeated
                    // size events for the same variant send no report; the loop stops at the first
                    // such match.
                    if (bitrate == videoBitrate && notSelected) {
                        source.videoTrack = i;
                        AudioTrack level = trackSelector.toQualityLevel(videoFormat);
                        if (level != null) {
                            TrackSelector selector = trackSelector;
                            // The level is reported with the label AUTO, and nothing is reported
                            // when toQualityLevel returns null, although videoTrack is still
                            // updated.
                            selector.bridge.e(selector.providerId, true, level, "AUTO");
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void suspendPlayback() {
        ExoPlaybackManager manager = (ExoPlaybackManager) playerManager;
        if (!ExoPlaybackManager.placeholderSurfaceDisabled) {
            PlayerView surfaceManager = (PlayerView) manager.binding;
            MediaSourceHandle source = surfaceManager.player;
            // With no player attached to the view there is nothing to detach, so the suspended
            // flag is left untouched.
            if (source != null) {
                surfaceManager.suspended = true;
                surfaceManager.suspendedState = ((ExoMediaSource) source).getSelectedTrack(0);
                MediaSourceHandle current = surfaceManager.player;
                PlaceholderSurface surface = PlaceholderSurface.newInstanceV17(surfaceManager.context, false);
                ((ExoMediaSource) current).setSurface(surface);
                surfaceManager.apply();
            }
        }
    }

    @Override
    public final void onResume() {
        paused = false;
        ArrayList pending = this.pendingActions;
        // Posting rather than running inline defers the action to the handler's next turn; older
        // entries are dropped by the clear.
        if (!pending.isEmpty()) {
            // Only the most recent deferred action is run
            Runnable runnable = (Runnable) pending.get(pending.size() - 1);
            handler.post(runnable);
            pending.clear();
        }
    }

    @Override
    public final void onReset() {}

    @Override
    public final synchronized void onPlaybackParametersChanged(PlaybackParameters parameters) {
        // A null parameter set is answered by asking the player for normal speed instead of
        // reporting anything.
        if (parameters == null) {
            setPlaybackRate(1.0F);
            return;
        }
        float speed = playbackSpeed = parameters.speed;
        String id = providerId;
        JsEventTrigger target = (JsEventTrigger) bridge.a;
        String event = String.format("'%s'", "playbackRateChanged");
        String quotedId = String.format("'%s'", id);
        String value = String.valueOf(speed);
        target.trigger(event, quotedId, value);
    }

    @Override
    public final void destroy() {
        releasePlayback(true);
        ProgressTimer timer = this.progressTimer;
        timer.handler.removeCallbacks(timer.tick);
    }

    @Override
    public final void onCues(List<Cue> cues) {
        ArrayList captions = new ArrayList<>();
        for (Cue cue : cues) {
            CharSequence text = cue.text;
            captions.add(new CaptionCue(text));
        }
        CaptionEvent type = CaptionEvent.CAPTION_TEXT;
        PlayerModel model = this.playerModel;
        CaptionsEvent event = new CaptionsEvent(model, captions);
        cueDispatcher.postEvent(type, event);
        PlayerModel secondaryModel = this.playerModel;
        // Both events wrap the same captions list instance, so a dispatcher that changes the list
        // affects the other event too.
        CaptionsEvent secondaryEvent = new CaptionsEvent(secondaryModel, captions);
        secondaryCueDispatcher.postEvent(type, secondaryEvent);
    }

    @Override
    public final PlaybackController getTrackSelector() {
        return playerManager;
    }

    @Override
    public final void onPause() {
        reportBuffering = false;
        paused = true;
    }

    @Override
    public final void onPlayerError(Exception e) {
        Throwable cause = e;
        e.printStackTrace();
        // The retry tier is skipped once retryCount reaches 3; it is reset only by a ready state
        // with playWhenReady.
        if (retryCount < 3) {
            boolean isPlaybackException = e instanceof ExoPlaybackException;
            boolean secureDecoderRequired = false;
            if (isPlaybackException) {
                ExoPlaybackException playbackException = (ExoPlaybackException) e;
                if (playbackException.type == ExoPlaybackException.TYPE_RENDERER) {
                    // Walks the renderer exception's cause chain until it finds the first decoder
                    // initialization failure and copies its secureDecoderRequired flag.
                    for (Throwable rendererException = playbackException.getRendererException(); rendererException
                            != null; rendererException = rendererException.getCause()) {
                        if (rendererException instanceof MediaCodecRenderer.DecoderInitializationException) {
                            secureDecoderRequired = ((MediaCodecRenderer.DecoderInitializationException) rendererException).secureDecoderRequired;
                            break;
                        }
                    }
                }
            }
            // A restart is tried when a secure decoder was required, or failing that when an
            // unexpected exception has a MediaCodec.CodecException in its cause chain.
            boolean recoverable = secureDecoderRequired;
            if (!secureDecoderRequired) {
                boolean codecError = false;
                if (isPlaybackException) {
                    ExoPlaybackException playbackException = (ExoPlaybackException) e;
                    if (playbackException.type == ExoPlaybackException.TYPE_UNEXPECTED) {
                        for (Throwable unexpectedException = playbackException.getUnexpectedException(); unexpectedException
                                != null; unexpectedException = unexpectedException.getCause()) {
                            if (unexpectedException instanceof MediaCodec.CodecException) {
                                codecError = true;
                                break;
                            }
                        }
                    }
                }
                recoverable = codecError;
            }
            if (recoverable) {
                // Restart from the current position
                retryCount++;
                // Read before releasePlayback so the restart resumes where playback failed.
                double currentTime = this.config.currentTime;
                releasePlayback(true);
                // The cast applies before the multiplication, so the restart position keeps whole
                // seconds only: 12.7 s becomes 12000 ms.
                startPositionMs = (long) currentTime * 1000L;
                startPlayback(false);
                return;
            }
        }
        // Behind-live-window is detected by walking the source exception's cause chain.
        boolean behindLiveWindow = false;
        if (e instanceof ExoPlaybackException) {
            ExoPlaybackException playbackException = (ExoPlaybackException) e;
            if (playbackException.type == ExoPlaybackException.TYPE_SOURCE) {
                for (Throwable sourceException = playbackException.getSourceException(); sourceException != null; sourceException = sourceException.getCause()) {
                    if (sourceException instanceof BehindLiveWindowException) {
                        behindLiveWindow = true;
                        break;
                    }
                }
            }
        }
        if (behindLiveWindow) {
            // Puts the player back on its own surface before the release, then restarts with
            // playWhenReady true and startPositionMs unchanged; retryCount is not touched on this
            // path.
            ExoMediaSource source = (ExoMediaSource) mediaSource;
            source.player.setVideoSurface(source.surface);
            releasePlayback(true);
            startPlayback(true);
            return;
        }
        ErrorCategory technicalError = ErrorCategory.technicalError;
        // Fallback code and category when the cause has no entry in ExceptionErrorMap or maps to a
        // type without a case below.
        Pair errorInfo = new Pair(270100, technicalError);
        // Unwrap nested playback exceptions to reach the underlying cause
        for (; cause.getCause() != null && cause instanceof ExoPlaybackException; cause = cause.getCause()) {}
        // The lookup key is the cause's runtime class, so a subclass gets a code only if its own
        // class is in the map.
        ErrorType errorType = (ErrorType) ExceptionErrorMap.errorTypeByException.get(cause.getClass());
        if (errorType != null) {
            ErrorCategory cantPlayVideo = ErrorCategory.cantPlayVideo;
            ErrorCategory liveStreamDown = ErrorCategory.liveStreamDown;
            ErrorCategory protectedContent = ErrorCategory.protectedContent;
            switch (errorType) {
                case HttpDataSourceException:
                    errorInfo = new Pair(271000, technicalError);
                    break;
                case HttpInvalidResponseCodeException:
                    {
                        // The code carries the HTTP status: a 404 response gives 271000 + 404 =
                        // 271404.
                        int code = ((HttpDataSource.InvalidResponseCodeException) cause).responseCode + 271000;
                        errorInfo = new Pair(code, technicalError);
                        break;
                    }
                case InvalidContentTypeException:
                    errorInfo = new Pair(271010, technicalError);
                    break;
                case ClearTextNotPermitted:
                    errorInfo = new Pair(271020, technicalError);
                    break;
                case FileDataSourceException:
                    errorInfo = new Pair(271710, technicalError);
                    break;
                case AssetDataSourceException:
                    errorInfo = new Pair(271720, technicalError);
                    break;
                case ContentDataSourceException:
                    errorInfo = new Pair(271730, technicalError);
                    break;
                case RawResourceDataSourceException:
                    errorInfo = new Pair(271740, technicalError);
                    break;
                case DecoderInitializationException:
                    // A decoder initialization failure without codec info is reported as
                    // cantPlayVideo; with codec info it stays a technical error.
                    if (((MediaCodecRenderer.DecoderInitializationException) cause).codecInfo == null) {
                        errorInfo = new Pair(272002, cantPlayVideo);
                        break;
                    }
                    errorInfo = new Pair(272001, technicalError);
                    break;
                case DecoderQueryException:
                    errorInfo = new Pair(272003, technicalError);
                    break;
                case ParserException:
                    errorInfo = new Pair(274100, technicalError);
                    break;
                case DrmSessionException:
                    errorInfo = new Pair(276005, protectedContent);
                    break;
                case UnsupportedDrmException:
                    errorInfo = new Pair(276001, protectedContent);
                    break;
                case DrmKeysExpiredException:
                    errorInfo = new Pair(276002, protectedContent);
                    break;
                case DrmCryptoException:
                    errorInfo = new Pair(276003, protectedContent);
                    break;
                case DrmMissingSchemeDataException:
                    errorInfo = new Pair(276004, protectedContent);
                    break;
                case UnrecognizedInputFormatException:
                    errorInfo = new Pair(274101, technicalError);
                    break;
                case HlsPlaylistStuckException:
                    errorInfo = new Pair(274102, technicalError);
                    break;
                case HlsPlaylistResetException:
                    errorInfo = new Pair(274103, technicalError);
                    break;
                case HlsSampleQueueMappingException:
                    errorInfo = new Pair(274104, technicalError);
                    break;
                case SsMissingFieldException:
                    errorInfo = new Pair(274105, technicalError);
                    break;
                case IllegalSeekPositionException:
                    errorInfo = new Pair(270101, technicalError);
                    break;
                case SubtitleDecoderException:
                    errorInfo = new Pair(270000, technicalError);
                    break;
                case IllegalArgumentException:
                    errorInfo = new Pair(270001, technicalError);
                    break;
                case ExoPlaybackException:
                    errorInfo = new Pair(270100, technicalError);
                    break;
                case AudioSinkInitializationException:
                    errorInfo = new Pair(274300, technicalError);
                    break;
                case AudioSinkWriteException:
                    errorInfo = new Pair(373100, technicalError);
                    break;
                case AudioSinkConfigurationException:
                    errorInfo = new Pair(274200, technicalError);
                    break;
                case InvalidAudioTrackTimestampException:
                    errorInfo = new Pair(274201, technicalError);
                    break;
                case BehindLiveWindowException:
                    errorInfo = new Pair(274202, liveStreamDown);
                    break;
                case DashManifestStaleException:
                    errorInfo = new Pair(274600, liveStreamDown);
                    break;
                case IOException:
                    errorInfo = new Pair(274000, ErrorCategory.badConnection);
                    break;
                case AudioProcessorUnhandledFormatException:
                    errorInfo = new Pair(274002, cantPlayVideo);
                    break;
                case AudioDecoderException:
                    errorInfo = new Pair(270102, technicalError);
                    break;
                default:
                    break;
            }
        }
        String id = providerId;
        // The reported values come from the Pair: first is the numeric code and second the
        // category, whose enum name is sent in quotes.
        ErrorCategory category = (ErrorCategory) errorInfo.second;
        int code = errorInfo.first;
        ga1 errors = errorStore.pendingRequests;
        ((Map) errors.b).put(errors.a, e);
        int errorId = errors.a++;
        JsEventTrigger target = (JsEventTrigger) bridge.a;
        String event = String.format("'%s'", "error");
        String quotedId = String.format("'%s'", id);
        String quotedCategory = String.format("'%s'", category.name());
        String codeValue = String.valueOf(code);
        String quotedErrorId = String.format("'%s'", String.valueOf(errorId));
        // The error event carries provider id, category name, code and error id, and the exception
        // is then recorded on the ad tracker's request log.
        target.trigger(event, quotedId, quotedCategory, codeValue, quotedErrorId);
        ((AdTracker) adTracker).log.recordError(e);
    }

    @Override
    public final int getBufferPercentage() {
        MediaSourceHandle source = mediaSource;
        if (source != null) {
            return ((ExoMediaSource) source).player.getBufferedPercentage();
        }
        return 0;
    }

    @Override
    public final synchronized long getDuration() {
        MediaSourceHandle source = mediaSource;
        if (source != null) {
            if (live && !dvrEnabled) {
                return -1000L;
            }
            if (dvrEnabled) {
                return ((ExoMediaSource) source).getDuration() * -1L;
            }
            return ((ExoMediaSource) source).getDuration();
        }
        return 0L;
    }

    @Override
    public final synchronized long getPosition() {
        MediaSourceHandle source = mediaSource;
        if (source == null) {
            return 0L;
        }
        double position = !dvrEnabled && !live ? ((ExoMediaSource) source).getPosition() : liveOffsetMs;
        return (long) (dvrEnabled && liveOffsetMs > 0L ? getDuration() + liveOffsetMs : position);
    }

    @Override
    public final void init(String json, String providerId, int itemIndex) {
        playlistItem = null;
        try {
            JSONObject object = new JSONObject(json);
            playlistItem = itemParser.parseItem(object);
            isAd = object.has("adType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.providerId = providerId;
        this.itemIndex = itemIndex;
    }

    @Override
    public final boolean isAudioFile() {
        MediaSourceHandle source = mediaSource;
        if (source == null) {
            return false;
        }
        ArrayList audioTracks = ((ExoMediaSource) source).getTracks(1);
        ArrayList videoTracks = ((ExoMediaSource) mediaSource).getTracks(0);
        ArrayList textTracks = ((ExoMediaSource) mediaSource).getTracks(2);
        return !audioTracks.isEmpty() && videoTracks.isEmpty() && textTracks.isEmpty();
    }

    @Override
    public final synchronized long getCurrentPosition() {
        MediaSourceHandle source = mediaSource;
        if (source != null) {
            return ((ExoMediaSource) source).getPosition();
        }
        return 0L;
    }

    /**
     * Converts seconds to a millisecond seek target. Negative inputs count back from the end: in
     * DVR with duration -300000, -30 s gives 300000 - 30000 = 270000. Outside DVR, positive
     * targets are capped at the duration, so for plain live (duration -1000) any non-negative
     * target becomes -1000.
     */
    public final long toSeekTarget(float seconds) {
        long target = (long) (seconds * 1000.0F);
        long duration = getDuration();
        if (dvrEnabled) {
            if (target < 0L) {
                return Math.abs(duration) + target;
            }
            return target;
        }
        if (target < 0L) {
            return duration + target;
        }
        return Math.min(target, duration);
    }

    public final void startPlayback(boolean playWhenReady) {
        // Builds the player from the fields filled by setSource: resolved URI, source type, start
        // position, speed and sidecar caption tracks.
        String url = sourceUri;
        int instance = this.sourceType;
        long startPosition = startPositionMs;
        String id = providerId;
        // Sends state code 3 for this provider before the player is prepared.
        bridge.f(id, 3);
        ExoPlaybackManager manager = (ExoPlaybackManager) playerManager;
        // Registering here pairs with the removal in releasePlayback, so each start and release
        // keeps a single registration on the manager.
        manager.listeners.add(this);
        manager.preparePlayer(url, playWhenReady, startPosition, true, instance, playlistItem, playbackSpeed, captionTracks,
                isSourceLoading());
    }

    @Override
    public final void load() {
        String id = providerId;
        bridge.f(id, 3);
        if (!isSourceLoading()) {
            ((AdTracker) adTracker).saveAdInfo();
            ActivePlayerHolder holder = this.activePlayerHolder;
            AdPlayerCallbacks current = holder.current;
            if (current != null && current != this) {
                current.suspendPlayback();
            }
            holder.current = this;
        }
        // Clearing both flags lets the next ready state emit itemLoaded again and stops a stale
        // seek from producing a seeked event.
        itemLoaded = false;
        seekPending = false;
        releasePlayback(true);
        startPlayback(false);
    }

    public final void releasePlayback(boolean releaseAll) {
        // Resets live state and returns liveOffsetMs to the -25000 marker so the next timeline can
        // set a fresh offset, then releases the manager and detaches this driver, the forwarder
        // and the metadata listener from the player.
        dvrEnabled = false;
        live = false;
        defaultPosition = 0L;
        liveOffsetMs = -25000L;
        ExoPlaybackManager manager = (ExoPlaybackManager) playerManager;
        manager.release(releaseAll);
        manager.listeners.remove(this);
        MediaSourceHandle source = mediaSource;
        if (source != null) {
            ((PlayerListenerSet) ((ExoMediaSource) source).listener).textListeners.remove(this);
            ((PlayerListenerSet) ((ExoMediaSource) mediaSource).listener).playerListeners.remove(this);
            ((PlayerListenerSet) ((ExoMediaSource) mediaSource).listener).playerListeners.remove(this);
            ExoPlayerHandle listeners = ((ExoMediaSource) mediaSource).listener;
            MetadataTrackListener forwarder = eventForwarder;
            ((PlayerListenerSet) listeners).playerListeners.remove(forwarder);
            ((PlayerListenerSet) ((ExoMediaSource) mediaSource).listener).playerListeners.remove(this);
            ((PlayerListenerSet) ((ExoMediaSource) mediaSource).listener).metadataListener = null;
            // Clearing mediaSource makes the accessors return defaults until onPlayerCreated
            // supplies a new player.
            mediaSource = null;
        }
        // Forces onVideoSizeChanged on the next player to rebuild the audio list.
        audioGroup = null;
    }

    @Override
    public final void mute(boolean muted) {
        MediaSourceHandle source = mediaSource;
        if (source == null) {
            return;
        }
        this.muted = muted;
        if (muted) {
            // The current player volume is saved before zeroing so unmuting can restore it.
            this.volumeLevel = ((ExoMediaSource) source).player.getVolume();
            ((ExoMediaSource) mediaSource).player.setVolume(0.0F);
            return;
        }
        float level = this.volumeLevel;
        ((ExoMediaSource) source).player.setVolume(level);
    }

    public final boolean hasAudioOnly() {
        MediaSourceHandle source = mediaSource;
        if (source == null) {
            return false;
        }
        ArrayList audioTracks = ((ExoMediaSource) source).getTracks(1);
        ArrayList videoTracks = ((ExoMediaSource) mediaSource).getTracks(0);
        return !audioTracks.isEmpty() && videoTracks.isEmpty();
    }

    /** True while an item is loaded and not paused. */
    public final boolean isActive() {
        return itemLoaded && !paused;
    }

    /**
     * Synchronized so that reads see the value written under the same lock in play and setSource.
     */
    public final synchronized boolean isSourceLoading() {
        return sourceLoading;
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
        boolean notPlaying = !playWhenReady;
        MediaSourceHandle source = mediaSource;
        int playbackState = source == null ? 1 : ((ExoMediaSource) source).player.getPlaybackState();
        ProgressTimer timer = this.progressTimer;
        // The timer is stopped whenever playback is not requested, and started only when the
        // player both wants to play and is in state 3.
        if (notPlaying) {
            timer.handler.removeCallbacks(timer.tick);
        }
        if (((ExoMediaSource) mediaSource).player.getPlayWhenReady() && playbackState == 3) {
            timer.start();
        }
        MetadataCueEmitter queue = eventQueue;
        m_2 bridge = this.bridge;
        // 3: ready
        if (state == 3) {
            emitSeekedIfPending();
            int currentState = config.state;
            // Ready while config.state is 4 or 2 and playback is not requested sends state code 2.
            if ((currentState == 4 || currentState == 2) && !playWhenReady) {
                bridge.f(providerId, 2);
            }
            String id = providerId;
            if (!itemLoaded) {
                itemLoaded = true;
                JsEventTrigger target = (JsEventTrigger) bridge.a;
                String event = String.format("'%s'", "itemLoaded");
                String quotedId = String.format("'%s'", id);
                target.trigger(event, quotedId);
            }
            // The remaining ready-state work runs only when playback is requested.
            if (playWhenReady) {
                retryCount = 0;
                // Marking the queue ready before flushing lets emitOrQueueCue emit the held cues;
                // the list is cleared after the loop, not inside it.
                queue.ready = true;
                for (Cue2 queuedEvent : queue.pendingCues) {
                    queue.emitOrQueueCue(queuedEvent);
                }
                queue.pendingCues.clear();
                AdTracker tracker = (AdTracker) adTracker;
                // Recorded once per tracker: startup time is raw-ttff minus the exclusion time
                // plus its offset. Example: raw 2400, exclusion 900 with offset 100 gives 2400 -
                // 1000 = 1400 ms; a missing metric counts as 0.
                if (!tracker.ttffRecorded) {
                    RequestLog log = tracker.log;
                    log.mark("raw-ttff");
                    HashMap metrics = log.metrics;
                    TtffMetric rawTtff = (TtffMetric) metrics.get("raw-ttff");
                    TtffMetric exclusion = (TtffMetric) metrics.get("ima-ttff-exclusion");
                    long excluded = exclusion != null ? exclusion.timeMs + exclusion.offsetMs : 0L;
                    TtffMetric startup = new TtffMetric("ss");
                    startup.setTimeMs((rawTtff != null ? rawTtff.timeMs : 0L) - excluded);
                    log.add(startup);
                    tracker.ttffRecorded = true;
                }
                TrackSelector selector = trackSelector;
                // The selector is pointed at the current player on every playing ready state, but
                // its lists are built only while initialized is false.
                MediaSourceHandle selectorSource = selector.player = mediaSource;
                if (!selector.initialized) {
                    ExoMediaSource exoSource = (ExoMediaSource) selectorSource;
                    ArrayList videoTracks = exoSource.getTracks(0);
                    ArrayList audioTracks = exoSource.getTracks(1);
                    ArrayList textTracks = exoSource.getTracks(2);
                    // Only sources with video or audio tracks get quality and caption lists; a
                    // source with neither leaves the selector uninitialized, so the next playing
                    // ready state tries again.
                    if (videoTracks.size() > 0 || audioTracks.size() > 0) {
                        int videoCount = videoTracks.size();
                        LinkedList<AudioTrack> qualityLevels = selector.qualityLevels;
                        String selectorId = selector.providerId;
                        m_2 selectorBridge = selector.bridge;
                        if (videoCount > 0) {
                            ArrayList levels = new ArrayList<>();
                            // An auto entry labelled with the selector's autoLabel is added only
                            // when there is more than one video track.
                            if (videoTracks.size() > 1) {
                                AudioTrack.Builder auto = new AudioTrack.Builder();
                                auto.label = selector.autoLabel;
                                levels.add(new AudioTrack(auto));
                            }
                            for (int i = 0; i < videoTracks.size(); i++) {
                                Format format = (Format) videoTracks.get(i);
                                // Skip trick-play tracks (C.ROLE_FLAG_TRICK_PLAY)
                                if ((format.roleFlags & 0x4000) == 0) {
                                    int width = format.width;
                                    int height = format.height;
                                    int bitrate = format.averageBitrate;
                                    if (bitrate <= 0) {
                                        bitrate = format.peakBitrate;
                                    }
                                    AudioTrack.Builder builder = new AudioTrack.Builder();
                                    builder.width = width;
                                    builder.height = height;
                                    builder.bitrate = bitrate;
                                    // index keeps the position in the player's video track list,
                                    // so skipped trick-play tracks leave gaps between the stored
                                    // indices.
                                    builder.index = i;
                                    levels.add(new AudioTrack(builder));
                                }
                            }
                            // Levels are sorted by their natural order and reversed, then copied
                            // with playlistPosition set to their new list position 0, 1, 2 and so
                            // on.
                            Collections.sort(levels);
                            Collections.reverse(levels);
                            qualityLevels.clear();
                            for (int i = 0; i < levels.size(); i++) {
                                AudioTrack.Builder builder = new AudioTrack.Builder((AudioTrack) levels.get(i));
                                builder.playlistPosition = i;
                                qualityLevels.add(new AudioTrack(builder));
                            }
                            // The selected index refers to the video track list, not to the sorted
                            // levels, which is why the initial choice is looked up in videoTracks;
                            // a negative index sends no initial choice.
                            int selected = ((ExoMediaSource) selector.player).getSelectedTrack(0);
                            int[] selectedIndices = selector.selectedIndices;
                            selectedIndices[0] = selected;
                            selectorBridge.d(selectorId, LevelParser.toJson(qualityLevels));
                            int initial = selectedIndices[0];
                            if (initial >= 0) {
                                selectorBridge.e(selectorId, true, selector.toQualityLevel((Format) videoTracks.get(initial)), "initial choice");
                            }
                        } else {
                            // With audio only, the current qualityLevels list is sent and a
                            // zero-sized level labelled 0 becomes the initial choice.
                            selectorBridge.d(selectorId, LevelParser.toJson(qualityLevels));
                            AudioTrack.Builder builder = new AudioTrack.Builder();
                            builder.width = 0;
                            builder.height = 0;
                            builder.bitrate = 0;
                            builder.label = "0";
                            selectorBridge.e(selectorId, true, new AudioTrack(builder), "initial choice");
                        }
                        // Without video, every audio track is offered and the first is selected.
                        if (videoTracks.size() == 0) {
                            selector.audioTrackIndex = 0;
                            selector.setAudioTracks(audioTracks);
                        }
                        CaptionSelector captions = selector.captionSelector;
                        ((ExoMediaSource) captions.player).textOverrideActive = false;
                        ContextHolder holder = captions.contextHolder;
                        String offLabel = ((Context) holder.context).getString(R.string.jwplayer_off);
                        String unknownLabel = ((Context) holder.context).getString(R.string.jwplayer_unknown_cc);
                        String preferred = captions.preferredLabel;
                        // A preference exists only when the carried-over label is set and is not
                        // the Off label; otherwise default flags decide the selection.
                        boolean hasPreference = preferred != null && !preferred.equals(offLabel);
                        int defaultCount = 0;
                        ArrayList captionList = captions.tracks;
                        for (int i = 0; i < textTracks.size(); i++) {
                            Format format = (Format) textTracks.get(i);
                            CaptionTrack track;
                            // Formats without a sample MIME type are skipped. A track id starting
                            // with SIDELOADED marks a sidecar track whose details are parsed from
                            // the id rather than the format.
                            if (format != null && format.sampleMimeType != null) {
                                String formatId;
                                boolean sideloaded;
                                if (format != null && (formatId = format.id) != null) {
                                    sideloaded = formatId.startsWith("SIDELOADED");
                                } else {
                                    sideloaded = false;
                                }
                                if (!sideloaded) {
                                    String label = format.label;
                                    // The label falls back to the language, and the language to
                                    // the unknown-captions string.
                                    String language = StringUtils.orDefault(format.language, unknownLabel);
                                    String displayLanguage = Locale.getDefault().getLanguage();
                                    if (format.label == null) {
                                        label = language;
                                    }
                                    String trackId = format.id;
                                    // Uses the second colon-separated part of the id when it
                                    // contains the current label: id 1:English (CC) with label
                                    // English gives English (CC).
                                    if (trackId != null && trackId.contains(":")) {
                                        String idLabel = format.id.split(":")[1];
                                        if (idLabel.contains(label)) {
                                            label = idLabel;
                                        }
                                    }
                                    int selectionFlags = format.selectionFlags;
                                    // Autoselect tracks are default when they match the device language
                                    boolean isDefault = (selectionFlags & 4) != 0 ? displayLanguage.equals(language)
                                            : (selectionFlags & 1) != 0;
                                    // Embedded tracks are keyed by the format id and always have
                                    // kind captions.
                                    track = new CaptionTrack(format.id, label, "captions", isDefault);
                                } else {
                                    // The rest of a sideloaded track id is the track as JSON
                                    String json = format.id.substring(10);
                                    try {
                                        track = JsonTrackParser.parseTrack(new JSONObject(json));
                                        // A parsed sidecar track without a label gets the
                                        // unknown-captions string while keeping its file, kind and
                                        // default flag.
                                        if (track.label == null) {
                                            track = new CaptionTrack(track.file, unknownLabel, track.kind, track.isDefault);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        track = null;
                                    }
                                }
                            } else {
                                track = null;
                            }
                            // Tracks equal to one already listed are dropped, and a null default
                            // flag counts as not default.
                            if (track != null && !captionList.contains(track)) {
                                Boolean defaultFlag = track.isDefault;
                                boolean isDefault;
                                if (defaultFlag != null) {
                                    isDefault = defaultFlag;
                                } else {
                                    isDefault = false;
                                }
                                boolean matchesPreference = captions.preferredLabel.equals(track.label);
                                if (format != null) {
                                    String sampleMimeType = format.sampleMimeType;
                                    if (sampleMimeType != null && !sampleMimeType.equals("application/cea-608")) {
                                        format.sampleMimeType.equals("application/cea-708");
                                    }
                                }
                                if (isDefault) {
                                    defaultCount++;
                                }
                                // The Off entry is inserted before the first real track, so real
                                // tracks start at position 1 and position 0 always means captions
                                // off.
                                if (captionList.isEmpty()) {
                                    captionList.add(new CaptionTrack("off", offLabel, "captions", false));
                                }
                                captionList.add(track);
                                int position = captionList.size() - 1;
                                // trackIndexMap links a caption list position to the player's text
                                // track index for later selection.
                                captions.trackIndexMap.put(position, i);
                                // With a preference, the last track whose label matches wins;
                                // without one, the last default track wins.
                                if (hasPreference && matchesPreference || !hasPreference && isDefault) {
                                    captions.selectedIndex = position;
                                    captions.selectedTrackIndex = i;
                                }
                            }
                        }
                        CaptionsUiBridge uiBridge = captions.uiBridge;
                        // The UI is updated only when at least one track is flagged default; more
                        // than one default also raises warning 386603.
                        if (defaultCount > 0) {
                            uiBridge.setCurrentCaptions(captions.selectedIndex);
                        }
                        if (defaultCount > 1) {
                            captions.errorReporter.reportWarning(386603,
                                    "More than 1 default caption track was specified. Only 1 or 0 default caption tracks may be specified to avoid this ambiguity.");
                        }
                        // A captionsList event is sent only when there is at least one real track
                        // besides Off, with the whole list and the selected position as JSON.
                        if (captionList.size() > 1) {
                            int selected = captions.selectedIndex;
                            JSONObject object = new JSONObject();
                            try {
                                object.put("tracks", JsonTrackParser.toJsonArray(captionList));
                                object.put("track", selected);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String call = String.format("trigger('%s', %s);", "captionsList", object.toString());
                            ((android.support.v4.media.a_2) uiBridge.jsBridge).g(String.format("playerInstance.%s", call), true, true);
                        }
                        int textIndex = captions.selectedTrackIndex;
                        ExoMediaSource captionsSource = (ExoMediaSource) captions.player;
                        // The text track selection is applied even when no track was chosen; the
                        // override flag is set only for a real selection.
                        captionsSource.setTrackSelection(2, textIndex);
                        if (captions.selectedTrackIndex != -1) {
                            captionsSource.textOverrideActive = true;
                        }
                        selector.initialized = true;
                    }
                }
                // Sends state code 1 after the list setup, on every ready state with playback
                // requested.
                bridge.f(providerId, 1);
            }
            // Once set, reportBuffering stays set here; only onPause clears it.
            reportBuffering = playWhenReady || reportBuffering;
            return;
        }
        // 2: buffering
        if (state == 2 && reportBuffering && !isSourceLoading()) {
            bridge.f(providerId, 4);
            return;
        }
        // 4: ended
        if (state == 4) {
            emitSeekedIfPending();
            bridge.f(providerId, 6);
            queue.reset();
            timer.handler.removeCallbacks(timer.tick);
        }
    }

    public final void emitSeekedIfPending() {
        // The flag is cleared before triggering so each seek yields one seeked event. The position
        // uses getPosition, so live and DVR values can be negative, for example -180.0.
        if (seekPending) {
            seekPending = false;
            double seconds = getPosition() / 1000.0;
            String id = providerId;
            JsEventTrigger target = (JsEventTrigger) bridge.a;
            String event = String.format("'%s'", "seeked");
            String quotedId = String.format("'%s'", id);
            String value = String.valueOf(seconds);
            target.trigger(event, quotedId, value);
        }
    }

    @Override
    public final void pause() {
        // Stops playback and sends state code 2; without a player nothing happens.
        MediaSourceHandle source = mediaSource;
        if (source != null) {
            ((ExoMediaSource) source).setPlayWhenReady(false);
            String id = providerId;
            bridge.f(id, 2);
        }
    }

    @Override
    public final void play() {
        ActivePlayerHolder holder = this.activePlayerHolder;
        AdPlayerCallbacks current = holder.current;
        if (current != null && current != this) {
            current.suspendPlayback();
        }
        holder.current = this;
        ExoPlaybackManager manager = (ExoPlaybackManager) playerManager;
        manager.showPlayer();
        // Starting a preloaded item saves ad info and ends the preload under the lock, which
        // re-enables seek-range and buffering reports.
        if (isSourceLoading()) {
            ((AdTracker) adTracker).saveAdInfo();
            synchronized (this) {
                sourceLoading = false;
            }
        }
        // Sends the seek range that onTimelineChanged stored, since reports were held back while
        // preloading; ads are skipped.
        SeekRange range = seekRange;
        if (range != null && !isAd) {
            bridge.b(providerId, range.duration, range.defaultPosition);
            SeekRangeEvent type = SeekRangeEvent.SEEK_RANGE;
            SeekRangeData event = new SeekRangeData(playerModel, seekRange);
            seekEventDispatcher.postEvent(type, event);
        }
        boolean playWhenReady;
        // While the host is paused, playback starts only if the model's background playback allows
        // it.
        if (paused) {
            playWhenReady = ((BackgroundPlayback) playerModel.backgroundPlayback).isAllowed();
        } else {
            playWhenReady = true;
        }
        if (mediaSource != null) {
            manager.applyPendingState();
            ((ExoMediaSource) mediaSource).setPlayWhenReady(playWhenReady);
        } else {
            manager.applyPendingState();
            // With no player, any leftover state is released (with false) and a new player is
            // prepared with the chosen playWhenReady.
            releasePlayback(false);
            startPlayback(playWhenReady);
        }
        if (!playWhenReady) {
            // When playback was held back, a deferred action is queued for onResume.
            pendingActions.add(new r2_2(this, 9));
        }
    }

    @Override
    public final void onPlayerCreated(MediaSourceHandle source) {
        mediaSource = source;
        boolean isExoSource = source instanceof ExoMediaSource;
        VideoQualityMonitor monitor = qualityMonitor;
        // The quality monitor is reset and retargeted only for ExoMediaSource players.
        if (isExoSource) {
            ExoMediaSource exoSource = (ExoMediaSource) source;
            monitor.reset();
            monitor.source = exoSource;
        }
        MediaSourceHandle current;
        // The forwarder is built with the current providerId and playerModel, so those must be set
        // before the player is created.
        eventForwarder = new MetadataTrackListener(current = mediaSource, bridge, metadataListener, analyticsHolder,
                providerId, playerModel, eventQueue);
        ((PlayerListenerSet) ((ExoMediaSource) current).listener).playerListeners.addIfAbsent(this);
        ((PlayerListenerSet) ((ExoMediaSource) mediaSource).listener).playerListeners.addIfAbsent(this);
        ((PlayerListenerSet) ((ExoMediaSource) mediaSource).listener).playerListeners.addIfAbsent(monitor);
        ((PlayerListenerSet) ((ExoMediaSource) mediaSource).listener).playerListeners.addIfAbsent(this);
        ExoPlayerHandle listeners = ((ExoMediaSource) mediaSource).listener;
        MetadataTrackListener forwarder = eventForwarder;
        ((PlayerListenerSet) listeners).metadataListener = forwarder;
        ((PlayerListenerSet) listeners).playerListeners.addIfAbsent(forwarder);
        ((PlayerListenerSet) ((ExoMediaSource) mediaSource).listener).textListeners.add(this);
        String offLabel = ((Context) contextHolder.context).getString(R.string.jwplayer_off);
        // Carry the previously selected caption label over to the new player
        CaptionSelector previous = captionSelector;
        String preferredLabel;
        if (previous != null) {
            ArrayList tracks = previous.tracks;
            int selected = previous.selectedIndex;
            if (selected >= 0 && selected < tracks.size()) {
                preferredLabel = ((CaptionTrack) tracks.get(selected)).label;
                if (preferredLabel == null) {
                    preferredLabel = offLabel;
                }
            } else {
                preferredLabel = offLabel;
            }
        } else {
            preferredLabel = offLabel;
        }
        CaptionSelector old = captionSelector;
        // A previous selection other than position 0 (Off) resets the captions UI to Off before
        // the new selector takes over.
        if (old != null && old.selectedIndex > 0) {
            old.uiBridge.setCurrentCaptions(0);
        }
        captionSelector = new CaptionSelector(contextHolder, mediaSource, errorStore, captionsUiBridge, preferredLabel);
        // The new TrackSelector shares the new CaptionSelector and player; the quality menu, if
        // present, is pointed at it.
        TrackSelector selector = trackSelector = new TrackSelector(mediaSource, bridge, providerId, captionSelector,
                contextHolder, handler);
        QualityMenu menu = this.qualityMenu;
        if (menu != null) {
            menu.trackSelector = selector;
        }
        // Applies the configured mute now that mediaSource is set, since mute is a no-op without a
        // player.
        mute(config.mute);
        String id = providerId;
        JsEventTrigger target = (JsEventTrigger) bridge.a;
        String event = String.format("'%s'", "startTimers");
        String quotedId = String.format("'%s'", id);
        target.trigger(event, quotedId);
    }

    @Override
    public final void seek(float seconds) {
        seekPending = true;
        long target = toSeekTarget(seconds);
        // liveOffsetMs is divided as a long, so the live edge has whole-second precision: 185400
        // ms becomes 185 s and then 185000.
        long liveEdge = toSeekTarget(liveOffsetMs / 1000L);
        if (mediaSource != null && target < Long.MAX_VALUE) {
            boolean dvr = this.dvrEnabled;
            m_2 bridge = this.bridge;
            if (dvr && target == liveEdge && allowDefaultSeek) {
                liveOffsetMs = defaultPosition;
                bridge.g(providerId);
                ((ExoMediaSource) mediaSource).player.seekToDefaultPosition();
                return;
            }
            bridge.g(providerId);
            // Math.abs turns the negative plain-live target -1000 into a seek to 1000 ms.
            long position = Math.abs(target);
            ((ExoMediaSource) mediaSource).player.seekTo(position);
            liveOffsetMs = position;
        }
    }

    @Override
    public final void setCurrentAudioTrack(int index) {
        // Track type 1 is the audio list used elsewhere in this class.
        trackSelector.selectTrack(1, index);
    }

    @Override
    public final void setCurrentQuality(int index) {
        // Track type 0 is the video list used for quality levels.
        trackSelector.selectTrack(0, index);
    }

    @Override
    public final void setPlaybackRate(float rate) {
        MediaSourceHandle source = mediaSource;
        if (source != null) {
            ExoMediaSource exoSource = (ExoMediaSource) source;
            PlaybackParameters parameters = new PlaybackParameters(rate);
            exoSource.player.setPlaybackParameters(parameters);
        }
    }

    @Override
    public final void setSource(String url, String mimeType, String itemJson, float startTime, boolean preload,
            float rate) {
        super.setSource(url, mimeType, itemJson, startTime, preload, rate);
        // Clearing the audio group makes the first video size change of the new source rebuild the
        // audio list.
        audioGroup = null;
        ItemConfig currentItem = playerModel.playlistState.currentItem;
        int currentIndex;
        // A missing current item or index counts as index 0.
        if (currentItem != null) {
            Integer index = currentItem.index;
            currentIndex = index != null ? index : 0;
        } else {
            currentIndex = 0;
        }
        boolean isCurrentItem = itemIndex == currentIndex;
        // The metadata cue queue starts ready only when preloading the item that is current in the
        // playlist.
        eventQueue.ready = preload && isCurrentItem;
        o40 resolver = parser;
        sourceUri = resolver.a(url);
        this.playbackSpeed = rate;
        // -1 marks no start time; otherwise seconds become milliseconds, so 12.5 gives 12500.
        startPositionMs = startTime != -1.0F ? (int) (startTime * 1000.0F) : -1L;
        playlistItem = null;
        try {
            playlistItem = itemParser.parseItem(new JSONObject(itemJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only tracks of kind captions are kept, with their files passed through the same resolver
        // as the source URL; an unparsable item leaves captionTracks as it was.
        if (playlistItem != null) {
            ArrayList tracks = new ArrayList<>();
            for (CaptionTrack track : playlistItem.tracks) {
                if ("captions".equals(track.kind)) {
                    tracks.add(new CaptionTrack(resolver.a(track.file), track.label, track.kind, track.isDefault));
                }
            }
            captionTracks = tracks;
        }
        // Set last and under the lock, so isSourceLoading reports the preload only after the other
        // fields are in place.
        synchronized (this) {
            this.sourceLoading = preload;
        }
    }

    @Override
    public final void setSubtitlesTrack(int index) {
        TrackSelector selector = trackSelector;
        // Track type 2 is the text list; the call is skipped when no player has created a selector
        // yet.
        if (selector != null) {
            selector.selectTrack(2, index);
        }
    }

    @Override
    public final void stop() {
        // After stop, the next start begins at position 0 instead of the unset -1.
        releasePlayback(true);
        startPositionMs = 0L;
    }

    @Override
    public final void volume(float level) {
        MediaSourceHandle source = mediaSource;
        if (source == null) {
            return;
        }
        this.volumeLevel = level;
        if (!muted) {
            ((ExoMediaSource) source).player.setVolume(level);
        }
        String id = providerId;
        JsEventTrigger target = (JsEventTrigger) bridge.a;
        String event = String.format("'%s'", "volume");
        String quotedId = String.format("'%s'", id);
        String value = String.valueOf(level);
        target.trigger(event, quotedId, value);
    }

    /**
     * Declares no members; the adTracker field is cast to AdTracker wherever it is used.
     */
    public interface AdTrackerListener {}
}
