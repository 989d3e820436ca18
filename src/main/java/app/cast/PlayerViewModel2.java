/*
 * Turns a web player's events into the observable values behind the player controls: time and
 * duration, live/DVR/VOD mode, captions, ad cues, playlist and chapter flags, and visibility.
 * attach() seeds most values and subscribes this object to ten dispatchers, the related-playlist
 * controller, the player's listener registry and uiContext.anyVisibleLive. detach() removes those
 * same registrations, and release() then nulls the references, so the calls must come in the order
 * attach, detach, release. Time updates from seeks and content-time events all pass through
 * updateTimeState, which picks the mode from the sign of the duration. Visibility decisions
 * combine playbackState.seeking, the inherited suppressed flag and awaitingPlayback.
 */
package app.cast;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.callbacks.DeferredAction;

import app.events.AdEventDispatcher;
import app.events.BufferEventDispatcher;
import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.MediaEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.StatusEventDispatcher;
import app.events.TrackEventDispatcher2;
import app.events.TransferEventDispatcher;

import app.player.PlaybackStateTracker;
import app.player.WebPlayerController;
import app.player.bridge.PlayerEventListener;
import app.player.bridge.SubtitleTrackController;

import adsloader.AdsLoaderBuilder;

import bus.EventBus;

import app.media.caption.CaptionTrack;

import app.chapters.Cue2;

import cues.AdCue;

import seek.SeekRange;

import media.MediaResultsRepository;

import overlay.OverlayListener;

import jb.BandwidthProvider;

import player.events.AdEvent2;
import player.events.BufferEvent;
import player.events.CaptionEvent;
import player.events.FullscreenEvent;
import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.SeekEvent;
import player.events.SetupEvent;
import player.events.VolumeEvent;

import events.AdBreakEndEvent;
import events.AdBreakEvent;
import events.AdBreakStartEvent;
import events.AdErrorEvent2;
import events.BufferingEvent;
import events.CaptionSelectedEvent;
import events.CaptionsListEvent;
import events.ContentTimeInfo;
import events.FullscreenCommand;
import events.MuteCommand;
import events.PlaybackRateCommand;
import events.PlayerErrorEvent;
import events.PlaylistLoadedEvent;
import events.SeekCommand;
import events.SeekOffsetCommand;

import app.playlist.PlaylistItem;

import seekrange.SeekRangeData;
import seekrange.SeekRangeEvent;
import seekrange.SeekRangeListener;

import thumbnail.ThumbnailCache;


import viewmodel.PlayerState;

import related.RelatedPlaylistController;

import controls.ControlsAutoHider;
import controls.ControlsComponents;
import controls.ControlsContainer;

import ui.player.PlayerEvents;
import ui.player.PlayerLayer;

import app.config.PlayerConfig;
import app.config.UiConfig;

import ui.controlbar.ControlbarState;
import layout.LayoutHost;

import listeners.ActionListener;
import listeners.AlertListener;
import listeners.ArticleSelectionListener;
import listeners.BackListener;
import listeners.BindListener;
import listeners.DetailListener;
import listeners.FinishListener;
import listeners.ItemChosenListener;
import listeners.JoinListener;
import listeners.KeyListener;
import listeners.MenuListener;
import listeners.MuteListener;
import listeners.NavigateListener;
import listeners.PageChangeListener;
import listeners.PauseListener;
import listeners.ResetListener;
import listeners.ResultListener;
import listeners.SelectListener;
import listeners.TransferListener2;
import listeners.UpdateItemListener;
import listeners.UpdateListener;

import com.google.android.gms.internal.ads.a31;

import registry.BufferStateListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The many listener interfaces let one instance be registered with every dispatcher in attach;
 * each callback reacts to the event type named by its parameter.
 */
public final class PlayerViewModel2 extends LockablePresenter implements SeekRangeListener, PlayerEvents.PlayerEventListener, ArticleSelectionListener, PageChangeListener, UpdateListener, BackListener, NavigateListener, BindListener, UpdateItemListener, AlertListener, JoinListener, TransferListener2, MuteListener, ResetListener, ItemChosenListener, PauseListener, ResultListener, SelectListener, FinishListener, ActionListener, DetailListener, KeyListener, MenuListener, OverlayListener, RelatedPlaylistController.ItemListener, BufferStateListener {

    public final androidx.lifecycle.q_2<Double> currentTime;
    public final androidx.lifecycle.q_2<Double> duration;
    public final androidx.lifecycle.q_2<Boolean> hasPlaylist;
    public final androidx.lifecycle.q_2<Boolean> hasChapters;
    public final androidx.lifecycle.q_2<Boolean> isSettingUp;
    public final androidx.lifecycle.q_2<List<AdCue>> cues;
    public final androidx.lifecycle.q_2<Bitmap> thumbnail;
    public final androidx.lifecycle.q_2<List<CaptionTrack>> captionTracks;
    public final androidx.lifecycle.q_2<SeekRange> currentChapter;
    public final androidx.lifecycle.q_2<Boolean> needsReload;
    public final androidx.lifecycle.q_2<String> mediaTitle;
    public final androidx.lifecycle.q_2<String> mediaDescription;
    /**
     * Holds a playback rate, not ad data: it is taken from the player state in onResult and from
     * PlaybackRateCommand in onItemChosen, and is passed null at attach.
     */
    public final androidx.lifecycle.q_2<Double> onAdsChanged;

    /**
     * Receives 101 or 103 from onResult, depending on whether the item has a track of kind
     * "thumbnails".
     */
    public final androidx.lifecycle.q_2<Integer> captionState;
    /**
     * Buffered amount computed in onUpdate as a non-negative, truncated share of the duration.
     */
    public final androidx.lifecycle.q_2<Integer> onActivityChanged;
    public final androidx.lifecycle.q_2<Boolean> isMuted;
    /**
     * Written only by updateSeekBack, which combines isInteracting with the playlist position.
     */
    public final androidx.lifecycle.q_2<Boolean> canSeekBack;
    /**
     * Follows the fullscreen flag of FullscreenCommand in onJoin and gates canSeekBack.
     */
    public final androidx.lifecycle.q_2<Boolean> isInteracting;
    /**
     * Receives mute values: the config's mute at attach and MuteCommand.mute in onTransfer.
     */
    public final androidx.lifecycle.q_2<Boolean> isPlaying;
    public final androidx.lifecycle.q_2<Boolean> isLoading;
    public final androidx.lifecycle.q_2<Boolean> isDvr;
    public final androidx.lifecycle.q_2<Boolean> isLive;
    public final androidx.lifecycle.q_2<Boolean> isPreloading;
    public final androidx.lifecycle.q_2<Boolean> isSeeking;
    public final androidx.lifecycle.q_2<Boolean> hasMultipleItems;
    public final androidx.lifecycle.q_2<Boolean> isAtLiveEdge;
    /**
     * Control-bar mode: UNKNOWN at attach, then LIVE, DVR or VOD as chosen by updateTimeState.
     */
    public final androidx.lifecycle.q_2<ControlbarState> onPlaybackRateChanged;
    public final PlayerEventListener mediaConfig;
    public final Handler mainHandler;
    public final ControlsContainer.MediaModule mediaModule;
    public final ControlsContainer.MediaLoader mediaLoader;
    public final ControlsComponents attachPlayer;
    public final ControlsComponents.SettingsMenuHandler settingsHandler;
    public final ThumbnailCache timeline;
    public final PlaybackStateTracker playbackState;
    public WebPlayerController player;
    public final EventBus eventBus;
    public RelatedPlaylistController relatedController;
    public SubtitleTrackController detachPlayer;
    public ErrorEventDispatcher playbackEvents;
    public FileEventDispatcher onCurrentChapter;
    public SessionEventDispatcher setupEvents;
    public TransferEventDispatcher muteEvents;
    public final StatusEventDispatcher fullscreenEvents;
    public TrackEventDispatcher2 seekEvents;
    public AdEventDispatcher captionEvents;
    public BufferEventDispatcher bufferEvents;
    public MediaEventDispatcher seekRangeEvents;
    public PlayerEventDispatcher adEvents;
    public final PlayerViewModel3 uiContext;
    /**
     * Copied from UiConfig at each attach.
     */
    public boolean seekEnabled;
    public boolean hasCaptionsButton;
    public boolean castButtonEnabled;
    /**
     * Set by onFinish and by the ad-break start, cleared only in onReset; while it is true, onBack
     * hides the controls.
     */
    public boolean awaitingPlayback = false;
    /**
     * Registered on anyVisibleLive at each attach and removed at detach, so observers never pile
     * up.
     */
    public final ViewBindingObserver loadingObserver = new ViewBindingObserver(this, 0);

    /**
     * Item index from the latest AdBreakEvent. A change of index resets time, and the index feeds
     * updateSeekBack.
     */
    public int currentIndex = 0;
    /**
     * Size of the last loaded playlist from onSelect; 0 until then, which keeps canSeekBack false.
     */
    public int playlistSize = 0;
    /**
     * Selected caption index from CaptionsListEvent or CaptionSelectedEvent, reset to 0 at attach.
     */
    public int chapterCount = 0;

    public PlayerViewModel2(Handler handler,
                            LayoutHost layoutHost,
                            WebPlayerController webPlayerController,
                            PlayerEventListener playerEventListener,
                            RelatedPlaylistController relatedPlaylistController,
                            SessionEventDispatcher sessionEventDispatcher,
                            ErrorEventDispatcher errorEventDispatcher,
                            FileEventDispatcher fileEventDispatcher,
                            TransferEventDispatcher transferEventDispatcher,
                            StatusEventDispatcher statusEventDispatcher,
                            TrackEventDispatcher2 trackEventDispatcher,
                            AdEventDispatcher adEventDispatcher,
                            BufferEventDispatcher bufferEventDispatcher,
                            SeekEventDispatcher seekEventDispatcher,
                            EventBus eventBus,
                            PlayerEventDispatcher playerEventDispatcher,
                            MediaResultsRepository mediaResultsRepository,
                            ControlsContainer.DefaultMediaLoader mediaLoader,
                            PlayerViewModel3 playerViewModel,
                            ControlsAutoHider controlsAutoHider,
                            ControlsAutoHider controlsAutoHider2,
                            ThumbnailCache timeline,
                            MediaEventDispatcher mediaEventDispatcher,
                            PlaybackStateTracker playbackState,
                            ControlsComponents attachPlayer,
                            SubtitleTrackController subtitleTrackController) {

        // The two auto-hiders reach the superclass in the reverse order of the parameters. The
        // playbackState parameter goes only to the superclass, because the field below is taken
        // from the controller's playbackConfig.
        super(seekEventDispatcher, controlsAutoHider2, layoutHost, controlsAutoHider, playbackState);
        this.mediaConfig = playerEventListener;
        this.mainHandler = handler;
        this.playbackEvents = errorEventDispatcher;
        this.onCurrentChapter = fileEventDispatcher;
        this.muteEvents = transferEventDispatcher;
        this.fullscreenEvents = statusEventDispatcher;
        this.seekEvents = trackEventDispatcher;
        this.captionEvents = adEventDispatcher;
        this.bufferEvents = bufferEventDispatcher;
        this.playbackState = webPlayerController.playbackConfig;
        this.setupEvents = sessionEventDispatcher;
        this.eventBus = eventBus;
        this.adEvents = playerEventDispatcher;
        this.player = webPlayerController;
        this.relatedController = relatedPlaylistController;
        this.mediaModule = mediaResultsRepository;
        this.mediaLoader = mediaLoader;
        this.uiContext = playerViewModel;
        this.timeline = timeline;
        this.seekRangeEvents = mediaEventDispatcher;
        this.attachPlayer = attachPlayer;
        // The settings handler is built around the same ControlsComponents that the chapter
        // getters query.
        this.settingsHandler = new ControlsComponents.SettingsMenuHandler(attachPlayer);
        this.detachPlayer = subtitleTrackController;
        // None of the holders get a value here. attach() passes first values to most of them,
        // while isAtLiveEdge, onActivityChanged, cues, captionState, thumbnail, currentChapter,
        // isSettingUp and needsReload get nothing at attach.
        currentTime = new androidx.lifecycle.q_2<>();
        duration = new androidx.lifecycle.q_2<>();
        isPlaying = new androidx.lifecycle.q_2<>();
        hasPlaylist = new androidx.lifecycle.q_2<>();
        hasChapters = new androidx.lifecycle.q_2<>();
        isLoading = new androidx.lifecycle.q_2<>();
        isLive = new androidx.lifecycle.q_2<>();
        isDvr = new androidx.lifecycle.q_2<>();
        onPlaybackRateChanged = new androidx.lifecycle.q_2<>();
        isAtLiveEdge = new androidx.lifecycle.q_2<>();
        hasMultipleItems = new androidx.lifecycle.q_2<>();
        isPreloading = new androidx.lifecycle.q_2<>();
        isSeeking = new androidx.lifecycle.q_2<>();
        isMuted = new androidx.lifecycle.q_2<>();
        canSeekBack = new androidx.lifecycle.q_2<>();
        isInteracting = new androidx.lifecycle.q_2<>();
        onActivityChanged = new androidx.lifecycle.q_2<>();
        cues = new androidx.lifecycle.q_2<>();
        captionState = new androidx.lifecycle.q_2<>();
        thumbnail = new androidx.lifecycle.q_2<>();
        captionTracks = new androidx.lifecycle.q_2<>();
        onAdsChanged = new androidx.lifecycle.q_2<>();
        currentChapter = new androidx.lifecycle.q_2<>();
        isSettingUp = new androidx.lifecycle.q_2<>();
        needsReload = new androidx.lifecycle.q_2<>();
        mediaTitle = new androidx.lifecycle.q_2<>();
        mediaDescription = new androidx.lifecycle.q_2<>();
    }

    @Override
    public final void requestCues() {
        // Queues a script that JSON-encodes the player's cues and hands them to
        // WebResultHandler.getCues; the two flags are passed through as given.
        player.jsQueue.g("WebResultHandler.getCues(JSON.stringify(playerInstance.getCues()));", true, true);
    }

    @Override
    public final void onBack() {
        // The negation means a pending ad break or completion hides the controls, and otherwise
        // they are shown.
        updateVisibility(!awaitingPlayback);
    }

    @Override
    public final void attach(PlayerConfig playerConfig) {
        // The superclass attaches first, then this class resets titles and subscribes; detach()
        // undoes the subscriptions in the same spirit.
        super.attach(playerConfig);
        mediaTitle.k("");
        mediaDescription.k("");
        RelatedPlaylistController relatedPlaylistController = relatedController;
        // Removed again in detach(), so each attach adds exactly one entry.
        relatedPlaylistController.listeners.add(this);

        setupEvents.addListener(SetupEvent.SETUP_ERROR, this);
        setupEvents.addListener(SetupEvent.READY, this);

        playbackEvents.addListener(PlaybackEvent.FIRST_FRAME, this);
        playbackEvents.addListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        playbackEvents.addListener(PlaybackEvent.PLAY, this);
        playbackEvents.addListener(PlaybackEvent.BUFFER, this);
        playbackEvents.addListener(PlaybackEvent.PAUSE, this);
        playbackEvents.addListener(PlaybackEvent.ERROR, this);

        onCurrentChapter.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        onCurrentChapter.addListener(PlaylistEvent.PLAYLIST, this);
        onCurrentChapter.addListener(PlaylistEvent.PLAYLIST_COMPLETE, this);

        muteEvents.addListener(VolumeEvent.MUTE, this);

        fullscreenEvents.addListener(FullscreenEvent.FULLSCREEN, this);

        seekEvents.addListener(SeekEvent.SEEKED, this);
        seekEvents.addListener(SeekEvent.SEEK, this);
        seekEvents.addListener(SeekEvent.TIME, this);

        captionEvents.addListener(CaptionEvent.CAPTIONS_LIST, this);
        captionEvents.addListener(CaptionEvent.CAPTIONS_CHANGED, this);

        bufferEvents.addListener(BufferEvent.BUFFER_CHANGE, this);

        adEvents.addListener(AdEvent2.AD_BREAK_START, this);
        adEvents.addListener(AdEvent2.AD_BREAK_END, this);

        seekRangeEvents.addListener(SeekRangeEvent.SEEK_RANGE, this);

        List<PlaylistItem> playlist = playerConfig.playlist;

        duration.k(0.0);
        currentTime.k(0.0);
        // A null mute in the config counts as false.
        isPlaying.k(Boolean.valueOf(playerConfig.mute != null ? playerConfig.mute : false));
        hasPlaylist.k(Boolean.FALSE);
        hasChapters.k(Boolean.FALSE);
        isLoading.k(Boolean.FALSE);
        isInteracting.k(Boolean.FALSE);
        isLive.k(Boolean.FALSE);
        isDvr.k(Boolean.FALSE);

        // Two or more items count as multiple; a null playlist counts as a single item.
        hasMultipleItems.k(Boolean.valueOf(playlist != null && playlist.size() > 1));
        isPreloading.k(Boolean.FALSE);
        isSeeking.k(Boolean.FALSE);

        UiConfig uiConfig = playerConfig.uiConfig;
        // uiConfig is read without a null check, so attach needs a config that carries one.
        seekEnabled = uiConfig.seekEnabled;
        hasCaptionsButton = uiConfig.captionsButton;
        isMuted.k(Boolean.valueOf(uiConfig.muted));

        canSeekBack.k(Boolean.FALSE);

        // Registration has to happen on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiContext.anyVisibleLive.observe(loadingObserver);
        } else {
            mainHandler.post(new DeferredAction(4, this, uiContext));
        }
        onPlaybackRateChanged.k(ControlbarState.UNKNOWN);

        // Removed in detach(), which also drops the anyVisibleLive observer and the
        // related-controller listener.
        player.listenerRegistry.listeners.add(this);
        captionTracks.k(null);
        onAdsChanged.k(null);
        // Caption selection starts over for each attach, as do captionTracks and the rate above.
        chapterCount = 0;
    }

    @Override
    public final void detach() {
        // Each removal below pairs with a registration made in attach(), keyed by the same
        // dispatcher and event.
        super.detach();

        setupEvents.removeListener(SetupEvent.SETUP_ERROR, this);
        setupEvents.removeListener(SetupEvent.READY, this);

        playbackEvents.removeListener(PlaybackEvent.FIRST_FRAME, this);
        playbackEvents.removeListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        playbackEvents.removeListener(PlaybackEvent.PLAY, this);
        playbackEvents.removeListener(PlaybackEvent.BUFFER, this);
        playbackEvents.removeListener(PlaybackEvent.PAUSE, this);
        playbackEvents.removeListener(PlaybackEvent.ERROR, this);

        onCurrentChapter.removeListener(PlaylistEvent.PLAYLIST, this);
        onCurrentChapter.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        onCurrentChapter.removeListener(PlaylistEvent.PLAYLIST_COMPLETE, this);

        muteEvents.removeListener(VolumeEvent.MUTE, this);

        fullscreenEvents.removeListener(FullscreenEvent.FULLSCREEN, this);

        seekEvents.removeListener(SeekEvent.SEEK, this);
        seekEvents.removeListener(SeekEvent.SEEKED, this);
        seekEvents.removeListener(SeekEvent.TIME, this);

        captionEvents.removeListener(CaptionEvent.CAPTIONS_LIST, this);
        captionEvents.removeListener(CaptionEvent.CAPTIONS_CHANGED, this);

        bufferEvents.removeListener(BufferEvent.BUFFER_CHANGE, this);

        adEvents.removeListener(AdEvent2.AD_BREAK_START, this);
        adEvents.removeListener(AdEvent2.AD_BREAK_END, this);

        seekRangeEvents.removeListener(SeekRangeEvent.SEEK_RANGE, this);
        WebPlayerController webPlayerController = player;
        webPlayerController.listenerRegistry.listeners.remove(this);

        RelatedPlaylistController relatedPlaylistController = relatedController;
        relatedPlaylistController.listeners.remove(this);
        uiContext.anyVisibleLive.removeObserver(loadingObserver);
    }

    @Override
    public final void release() {
        // Only non-final references are nulled, so fullscreenEvents stays set. detach()
        // dereferences these fields, so it must run before this.
        super.release();
        playbackEvents = null;
        onCurrentChapter = null;
        muteEvents = null;
        seekEvents = null;
        captionEvents = null;
        bufferEvents = null;
        setupEvents = null;
        adEvents = null;
        seekRangeEvents = null;
        player = null;
        detachPlayer = null;
        relatedController = null;
    }

    @Override
    public final void onDetail(SeekCommand seekCommand) {
        // A seek uses the last known duration, or 0 when none is set yet. For example, a seek
        // before any time update gives duration 0, which updateTimeState treats as VOD.
        Double dDoubleValue = duration.d();
        double dDoubleValue2 = dDoubleValue != null ? dDoubleValue : 0.0;
        updateTimeState(seekCommand.position, dDoubleValue2);
        // needsReload is cleared only when mediaConfig is null or its check fails, which mirrors
        // onAction.
        if (player.mediaConfig == null || !player.mediaConfig.a()) {
            needsReload.k(Boolean.FALSE);
        }
        // After a seek the controls are always shown, regardless of suppressed or seeking.
        updateVisibility(Boolean.TRUE);
    }

    /**
     * Derives the mode, stored duration, current time and live-edge flag from one position and
     * duration pair. For example, duration -120 with position -30 gives DVR, a current time of -30
     * + 120 = 90, and, with the default window of 30, 90 >= 30, so it is at the live edge.
     */
    public final void updateTimeState(double position, double duration) {
        androidx.lifecycle.q_2<ControlbarState> onPlaybackRateChanged = this.onPlaybackRateChanged;
        androidx.lifecycle.q_2<Boolean> isDvr = this.isDvr;
        androidx.lifecycle.q_2<Boolean> isLive = this.isLive;

        // A duration of -1 marks a live stream, anything lower a DVR window.
        if (duration == -1.0) {
            isLive.k(Boolean.TRUE);
            isDvr.k(Boolean.FALSE);
            onPlaybackRateChanged.k(ControlbarState.LIVE);
        } else if (duration < -1.0) {
            isDvr.k(Boolean.TRUE);
            isLive.k(Boolean.FALSE);
            onPlaybackRateChanged.k(ControlbarState.DVR);
        } else {
            onPlaybackRateChanged.k(ControlbarState.VOD);
            isLive.k(Boolean.FALSE);
            isDvr.k(Boolean.FALSE);
        }

        // The duration is stored as given, negative values included, so readers such as onDetail
        // and onCueList see -1 for live.
        this.duration.k(duration);
        SeekRange dVRWindow = currentChapter.d();
        // Without a seek range the live-edge threshold falls back to 30.
        long window = dVRWindow != null ? dVRWindow.duration : 30L;

        // A negative position counts back from the end of the window, so it is shifted by the
        // window length: position -20 with duration -60 gives 40.
        double currentPosition = position < 0
                ? position + Math.abs(duration)
                : position;

        currentTime.k(currentPosition);
        // A live stream is always at the edge. Otherwise the position is compared to the window,
        // and this comparison also runs for VOD, so a VOD position of 45 against the default 30
        // sets the flag too.
        isAtLiveEdge.k(duration == -1.0 || currentPosition >= window);
    }

    @Override
    public final void onEvent(BandwidthProvider bandwidthProvider) {}

    /**
     * True only when isInteracting is TRUE and an item exists after currentIndex. For example,
     * index 2 of 5 gives 2 < 4, which is true, while index 4 gives false; a null isInteracting
     * counts as false.
     */
    public final void updateSeekBack() {
        boolean hasPreviousItem = currentIndex < playlistSize - 1;
        Boolean isTouchInteraction = isInteracting.d();
        canSeekBack.k((isTouchInteraction != null ? isTouchInteraction : false) && hasPreviousItem);
    }

    @Override
    public final void onResult(AdBreakEvent adBreakEvent) {
        // Each new event clears the cue list before the cues for the new item arrive.
        cues.k(new ArrayList<>());

        // Time is reset only when the item index changes, so a repeated event for the same index
        // keeps the current position and duration.
        if (this.currentIndex != adBreakEvent.index) {
            duration.k(0.0);
            currentTime.k(0.0);
        }

        currentIndex = adBreakEvent.index;
        // The state starts at 101 and becomes 103 if any track has kind "thumbnails". The same check runs
        // twice. Either match sets 103.
        captionState.k(101);
        // The item is dereferenced without a check, so the event must carry one.
        PlaylistItem item = adBreakEvent.item;
        List<CaptionTrack> tracks = item.tracks;

        if (tracks != null) {
            for (CaptionTrack track : tracks) {
                if ("thumbnails".equals(track.kind)) {
                    captionState.k(103);
                }
            }
        }

        // Captions and flags go back to their defaults for the new item; onBind sets hasPlaylist
        // again once a caption list arrives.
        captionTracks.k(null);
        hasPlaylist.k(Boolean.FALSE);
        isLoading.k(Boolean.FALSE);
        isSettingUp.k(Boolean.FALSE);

        // The event's player must be both a PlayerEvents and a BandwidthProvider, otherwise one of
        // the two casts throws ClassCastException.
        PlayerEvents playerEvents = (PlayerEvents) adBreakEvent.player;
        onAdsChanged.k(((BandwidthProvider) playerEvents).playerState.playbackRate);

        // A null track list is treated as empty, since copying a null list throws
        // NullPointerException.
        List<CaptionTrack> captionTracks = item.tracks != null ? new ArrayList<>(item.tracks) : new ArrayList<>();
        Iterator<CaptionTrack> captionTrackIterator = captionTracks.iterator();

        while (captionTrackIterator.hasNext()) {
            if ("thumbnails".equals(captionTrackIterator.next().kind)) {
                captionState.k(103);
            }
        }

        // A missing title or description becomes an empty string, so observers never receive null.
        String title = item.title != null ? item.title : "";
        String description = item.description != null ? item.description : "";

        mediaTitle.k(title);
        mediaDescription.k(description);
    }

    /** The first frame is on screen: loading is over. */
    @Override
    public final void onAlert() {
        isLoading.k(Boolean.FALSE);
    }

    /**
     * Shared by onKey and onUpdateItem. The controls are shown unless a seek is under way or they
     * are suppressed, the event host is activated, and isSettingUp turns on.
     */
    public final void onBuffer() {
        updateVisibility(!(playbackState.seeking || suppressed));
        eventHost.setActive(true);
        isSettingUp.k(Boolean.TRUE);
    }

    @Override
    public final void onMute() {
        updateVisibility(!(playbackState.seeking || suppressed));
        // The seek-back flag is recomputed here as well as in onReset and onJoin.
        this.updateSeekBack();
    }

    @Override
    public final void onSelect(PlaylistLoadedEvent playlistLoadedEvent) {
        // canSeekBack is not recomputed here; the new size takes effect at the next onMute,
        // onReset or onJoin. The playlist must be non-null.
        playlistSize = playlistLoadedEvent.playlist.size();
        hasMultipleItems.k(Boolean.valueOf(playlistLoadedEvent.playlist.size() > 1));
    }

    @Override
    public final void onItemChosen(PlaybackRateCommand playbackRateCommand) {
        onAdsChanged.k(playbackRateCommand.rate);
    }

    @Override
    public final void onCurrentItemChanged(androidx.appcompat.widget.m_2 webBridge) {
        // A non-null item only ever turns hasMultipleItems on; a null one leaves it unchanged.
        if (((PlaylistItem) webBridge.a) != null) {
            hasMultipleItems.k(Boolean.TRUE);
        }
    }

    @Override
    public final void onReset() {
        // The event host's active state follows whether the player reported by playerProvider is
        // active.
        eventHost.setActive(((AdsLoaderBuilder) player.playerProvider).getPlayer().isActive());
        updateSeekBack();

        // awaitingPlayback is cleared at most once per ad break or completion, and only then are
        // the controls shown again.
        if (awaitingPlayback) {
            awaitingPlayback = false;
            updateVisibility(!(playbackState.seeking || suppressed));
        }
    }

    @Override
    public final void onUpdate(BufferingEvent b) {
        double dVal = b.duration;
        // Live streams, with duration -1, are skipped. Otherwise percent is scaled to the
        // duration: 25 percent of 200 gives 50, 33.3 percent of 100 truncates to 33, and a DVR
        // duration of -200 gives -50, which Math.abs turns into 50.
        if (dVal != -1.0) {
            int eventBufferPercent = Double.valueOf((b.percent * dVal) / 100.0).intValue();
            onActivityChanged.k(Math.abs(eventBufferPercent));
        }
    }

    @Override
    public final void setSuppressed(boolean suppressed) {
        // Repeating the same value does nothing, so visibility is recomputed only on a real
        // change.
        if (this.suppressed == suppressed) {
            return;
        }
        this.suppressed = suppressed;
        PlaybackStateTracker playbackState = this.playbackState;
        boolean isCompleted = playbackState.state == 6;
        boolean isError = playbackState.state == 5;
        boolean isPlaying = ((AdsLoaderBuilder) player.playerProvider).getPlayer().isActive();

        // The controls are forced hidden only when the player is inactive, the state is none of 2,
        // 4, 5 and 6, and casting is off; in every other case they follow seeking and suppressed.
        if (!isPlaying && !isCompleted && playbackState.state != 4 && playbackState.state != 2 && !playbackState.castActive && !isError) {
            updateVisibility(false);
        } else {
            updateVisibility(!(playbackState.seeking || this.suppressed));
        }
    }

    @Override
    public final void onAction(SeekOffsetCommand seekOffsetCommand) {
        // Same condition as in onDetail, which later clears the flag set here.
        if (player.mediaConfig == null || !player.mediaConfig.a()) {
            needsReload.k(Boolean.TRUE);
        }
    }

    @Override
    public final void onBind(CaptionsListEvent captionsListEvent) {
        // The caption list must be non-null because its size is read below.
        List<CaptionTrack> list = captionsListEvent.captions;
        captionTracks.k(list);
        chapterCount = captionsListEvent.selectedIndex;
        // Two or more entries enable the caption menu, and hasChapters then follows whether the
        // selected index is above 0; with fewer entries hasChapters is left as it was. For
        // example, two entries with index 1 make both flags true.
        if (captionsListEvent.captions.size() >= 2) {
            hasPlaylist.k(Boolean.TRUE);
            hasChapters.k(Boolean.valueOf(chapterCount > 0));
        } else {
            hasPlaylist.k(Boolean.FALSE);
        }
    }

    public final LiveData<String> getChapterTitle() {
        // The chapters presenter is null when none is registered.
        PlayerState playerState = (PlayerState) attachPlayer.presenters.get(PlayerLayer.CHAPTERS);
        // Without a presenter each call returns a new holder with an empty title, so observers of
        // that holder see no later updates.
        return playerState != null ? playerState.getTitle() : new androidx.lifecycle.q_2<>("");
    }

    @Override
    public final void onCueList(List<AdCue> cueList) {
        // Uses the duration known at the time of the call, with 0 when none is set, which turns
        // every percent offset into 0.
        Double dDoubleValue = duration.d();
        double dDoubleValue2 = dDoubleValue != null ? dDoubleValue.doubleValue() : 0.0;
        androidx.lifecycle.q_2<List<AdCue>> mutableLiveData = cues;
        // Works on a copy, so the caller's list is never modified.
        ArrayList adCues = new ArrayList(cueList);

        // Offsets given in percent are turned into seconds of the current duration.
        for (int i = 0; i < adCues.size(); i++) {
            AdCue cue = (AdCue) adCues.get(i);
            // Only cues whose begin holds a percent are converted; for those the end is converted
            // too. For example, "50%" of 600 becomes "300.0". A non-numeric remainder makes
            // parseDouble throw, and begin must be non-null.
            if (cue.begin.contains("%")) {
                double calculatedOffset = ((Double.parseDouble(cue.begin.replace("%", "")) * dDoubleValue2) / 100.0);
                String durationStr = cue.end;

                if (durationStr != null && durationStr.contains("%")) {
                    durationStr = String.valueOf(
                            ((Double.parseDouble(durationStr.replace("%", "")) * dDoubleValue2) / 100.0)
                    );
                }

                adCues.set(i, new AdCue(
                        String.valueOf(calculatedOffset),
                        durationStr,
                        cue.text,
                        cue.cueType
                ));
            }
        }
        mutableLiveData.k(adCues);
    }

    @Override
    public final void onFinish() {
        // Completion hides the controls and holds them back until onReset clears awaitingPlayback.
        awaitingPlayback = true;
        updateVisibility(Boolean.FALSE);
    }

    public final LiveData<List<Cue2>> getChapters() {
        PlayerState playerState = (PlayerState) attachPlayer.presenters.get(PlayerLayer.CHAPTERS);
        // Without a presenter each call returns a new holder with no list passed.
        return playerState != null ? playerState.getItems() : new androidx.lifecycle.q_2<>();
    }

    @Override
    public final void onSeekRange(SeekRangeData seekRangeData) {
        // The new range becomes the window used by later updateTimeState calls.
        currentChapter.k(seekRangeData.range);
    }

    @Override
    public final void onJoin(FullscreenCommand fullscreenCommand) {
        // The fullscreen flag feeds isInteracting and then the seek-back flag.
        isInteracting.k(fullscreenCommand.fullscreen);
        updateSeekBack();
    }

    @Override
    public final void onKey(AdErrorEvent2 adErrorEvent2) {
        // An ad error is handled like buffering.
        onBuffer();
    }

    @Override
    public final void onPageChanged(AdBreakStartEvent adBreakStartEvent) {
        // Ad-break start only sets awaitingPlayback, which onBack reads and onReset clears.
        awaitingPlayback = true;
    }

    @Override
    public final void onMenu(ContentTimeInfo contentTimeInfo) {
        // Content-time updates follow the same path as seeks, but do not touch needsReload or
        // visibility.
        updateTimeState(contentTimeInfo.position, contentTimeInfo.duration);
    }

    @Override
    public final void onNavigate(CaptionSelectedEvent captionSelectedEvent) {
        chapterCount = captionSelectedEvent.index;
        // A selected index above 0 enables chapters; 0 disables them.
        hasChapters.k(Boolean.valueOf(captionSelectedEvent.index > 0));
    }

    @Override
    public final void onItemsUpdated(a31 update) {
        // A non-null list only ever turns hasMultipleItems on.
        if (((List) update.b) != null) {
            hasMultipleItems.k(Boolean.TRUE);
        }
    }

    public final LiveData<Boolean> getChaptersEnabled() {
        PlayerState playerState = (PlayerState) attachPlayer.presenters.get(PlayerLayer.CHAPTERS);
        // Without a presenter each call returns a new holder that reports FALSE.
        return playerState != null ? playerState.getLoading() : new androidx.lifecycle.q_2<>(Boolean.FALSE);
    }

    @Override
    public final void onPause() {
        updateVisibility(!(playbackState.seeking || suppressed));
    }

    @Override
    public final void onTransfer(MuteCommand muteCommand) {
        // The mute flag of the command goes to isPlaying, the same holder that attach seeds from
        // the config's mute.
        isPlaying.k(muteCommand.mute);
    }

    @Override
    public final void onUpdateItem(PlayerErrorEvent playerErrorEvent) {
        // A player error is handled like buffering.
        onBuffer();
    }

    @Override
    public final void onArticleSelected(AdBreakEndEvent adBreakEndEvent) {
        // Ad-break end shows the controls unless a seek is under way or they are suppressed;
        // awaitingPlayback is left set until onReset.
        updateVisibility(!(playbackState.seeking || suppressed));
    }
}
