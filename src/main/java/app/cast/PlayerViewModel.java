/*
 * Turns playback, playlist, seek, ad, fullscreen and cast events into the visibility flags and
 * texts that the player's controls bind to. attach stores the config, seeds all flags except
 * showSettings and registers this object with each dispatcher; detach removes listeners and clears
 * config, and release drops the dispatchers, so the calls go attach, detach, release. Each
 * callback rewrites the flags for one player phase, while fields such as isBuffering, isAdBreak,
 * needsControlsUpdate, isLiveStream, isDvr and playlistSize carry what one callback learned into
 * later ones. Whether controls may show goes to the base presenter's updateVisibility, usually
 * from shouldShowControls.
 */
package app.cast;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.q_2;

import app.player.PlaybackStateTracker;
import app.player.WebPlayerController;

import events.AdBreakEndEvent;
import events.AdBreakEvent;
import events.AdBreakStartEvent;
import events.AdErrorEvent2;
import events.ContentTimeInfo;
import events.DeviceStateEvent;
import events.FullscreenCommand;
import events.PlayerErrorEvent;
import events.PlaylistLoadedEvent;
import events.SeekCommand;
import events.SeekOffsetCommand;

import listeners.ActionListener;
import listeners.ArticleSelectionListener;
import listeners.BackListener;
import listeners.DetailListener;
import listeners.FinishListener;
import listeners.HeaderListener;
import listeners.JoinListener;
import listeners.KeyListener;
import listeners.MenuListener;
import listeners.MuteListener;
import listeners.PageChangeListener;
import listeners.PauseListener;
import listeners.ResetListener;
import listeners.ResultListener;
import listeners.SelectListener;
import listeners.UpdateItemListener;

import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.StatusEventDispatcher;
import app.events.TrackEventDispatcher;
import app.events.TrackEventDispatcher2;

import player.events.AdEvent2;
import player.events.CastEvent;
import player.events.FullscreenEvent;
import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.SeekEvent;
import player.events.SetupEvent;

import player.bridge.ExoPlayerDriver;

import playback.PlayerContextHolder;

import app.player.bridge.PlayerEventListener;

import app.playlist.PlaylistItem;

import adsloader.AdsLoaderBuilder;

import controls.ControlsAutoHider;
import controls.ControlsEventHandler;

import app.config.PlayerConfig;

import layout.LayoutHost;

public final class PlayerViewModel
        extends LockablePresenter
        implements ArticleSelectionListener,
                   PageChangeListener,
                   HeaderListener,
                   BackListener,
                   UpdateItemListener,
                   JoinListener,
                   MuteListener,
                   ResetListener,
                   PauseListener,
                   ResultListener,
                   SelectListener,
                   FinishListener,
                   ActionListener,
                   DetailListener,
                   KeyListener,
                   MenuListener
{
    public final PlayerEventListener mediaApi;
    public b1_2 fragmentManager;
    public PlayerContextHolder viewHost;
    public SessionEventDispatcher setupEvents;
    public ErrorEventDispatcher playbackEvents;
    public FileEventDispatcher playlistEvents;
    public TrackEventDispatcher2 seekEvents;
    public PlayerEventDispatcher adEvents;
    public StatusEventDispatcher fullscreenEvents;
    public boolean isPlaylistEnabled;
    /**
     * Set by the two error callbacks (onKey, onUpdateItem) and cleared by onFinish; while true,
     * updateControls and onJoin keep previous and next hidden.
     */
    public boolean isBuffering = false;
    /**
     * Set by onFinish and onArticleSelected and consumed by the next onReset, which then refreshes
     * visibility and calls updateControls once.
     */
    public boolean needsControlsUpdate = false;
    /**
     * True from onPageChanged until onArticleSelected; onBack keeps controls hidden while it is
     * set.
     */
    public boolean isAdBreak = false;
    public boolean currentOnScreen;
    public boolean isWaitingForPlay = false;
    /**
     * isLiveStream and isDvr come from the duration in onMenu; a live stream keeps onMute and
     * onReset from showing rewind and forward.
     */
    public boolean isLiveStream = false;
    public boolean isDvr = false;
    public int playlistIndex = 0;
    /**
     * Count from the last loaded playlist; hasPlaylist shows only when it exceeds one.
     */
    public int playlistSize = 0;
    public ControlsEventHandler.Listener eventHandler;
    public PlayerConfig config;
    public WebPlayerController controller2;
    /**
     * Also passed to the base presenter; its state, seeking and castActive fields feed
     * shouldShowControls.
     */
    public final PlaybackStateTracker playerModel;
    public final TrackEventDispatcher castEvents;
    public final q_2<Boolean> playButtonVisible;
    public final q_2<Boolean> pauseButtonVisible;
    public final q_2<Boolean> hasPlaylist;
    public final q_2<Boolean> rewindVisible;
    public final q_2<Boolean> forwardVisible;
    public final q_2<Boolean> controlsVisible;
    public final q_2<Boolean> loadingVisible;
    public final q_2<Boolean> fullscreenVisible;
    public final q_2<String> title;
    public final q_2<Boolean> hasPrevious;
    public final q_2<String> description;
    public final q_2<Boolean> hasNext;
    public final q_2<Boolean> showSettings;
    public final q_2<Boolean> isDurationKnown;
    public final q_2<Boolean> isErrorVisible;

    public PlayerViewModel(
            LayoutHost viewHost,
            WebPlayerController mediaApi,
            PlayerEventListener eventDispatcher,
            PlayerContextHolder engine,
            SessionEventDispatcher lifecycle,
            SeekEventDispatcher navigationController,
            ErrorEventDispatcher input,
            FileEventDispatcher playerConfig,
            TrackEventDispatcher2 behavior,
            PlayerEventDispatcher playerViewModel,
            StatusEventDispatcher playerStateViewModel,
            TrackEventDispatcher impl,
            ControlsAutoHider hideManager,
            ControlsAutoHider controlsFocusManager,
            PlaybackStateTracker webPlayerViewModel,
            ControlsEventHandler.DefaultListener webMediaController)
    {
        // Parameter names do not match the fields they fill: the WebPlayerController goes to
        // controller2, the PlayerEventListener to mediaApi and the PlayerContextHolder to
        // viewHost, while the LayoutHost only reaches the base presenter.
        super(navigationController, controlsFocusManager, viewHost, hideManager, webPlayerViewModel);
        // These holders are created empty; attach gives them their starting values.
        this.playButtonVisible = new q_2<>();
        this.pauseButtonVisible = new q_2<>();
        this.hasPlaylist = new q_2<>();
        this.rewindVisible = new q_2<>();
        this.forwardVisible = new q_2<>();
        this.controlsVisible = new q_2<>();
        this.loadingVisible = new q_2<>();
        this.fullscreenVisible = new q_2<>();
        this.title = new q_2<>();
        this.hasPrevious = new q_2<>();
        this.description = new q_2<>();
        this.hasNext = new q_2<>();
        this.showSettings = new q_2<>();
        this.isDurationKnown = new q_2<>();
        this.isErrorVisible = new q_2<>();
        this.eventHandler = webMediaController;
        this.controller2 = mediaApi;
        this.mediaApi = eventDispatcher;
        this.viewHost = engine;
        this.setupEvents = lifecycle;
        this.playlistEvents = playerConfig;
        this.seekEvents = behavior;
        this.playbackEvents = input;
        this.adEvents = playerViewModel;
        this.fullscreenEvents = playerStateViewModel;
        this.playerModel = webPlayerViewModel;
        this.castEvents = impl;
    }

    @Override
    public final void onBack() {
        // Controls may show only when not seeking, not suppressed and outside an ad break; the
        // loading indicator then replaces play and pause.
        this.updateVisibility(!(this.playerModel.seeking || this.suppressed) && !this.isAdBreak);
        this.controlsVisible.k(false);
        this.playButtonVisible.k(false);
        this.pauseButtonVisible.k(false);
        this.loadingVisible.k(true);
    }

    @Override
    public final void attach(PlayerConfig config) {
        // The base presenter attaches first; config is stored because onJoin, onPause, onReset and
        // updateControls read it and fail on null after detach.
        super.attach(config);
        this.config = config;
        this.playButtonVisible.k(false);
        this.pauseButtonVisible.k(false);
        this.hasPlaylist.k(false);
        this.rewindVisible.k(false);
        this.controlsVisible.k(false);
        this.forwardVisible.k(false);
        this.loadingVisible.k(false);
        this.fullscreenVisible.k(false);
        this.isDurationKnown.k(false);
        // Starts true; onReset, onPause, onPageChanged and updateAdState clear it and onFinish
        // sets it again.
        this.isErrorVisible.k(true);
        this.setupEvents.addListener(SetupEvent.READY, this);
        this.setupEvents.addListener(SetupEvent.SETUP_ERROR, this);
        this.playbackEvents.addListener(PlaybackEvent.ERROR, this);
        this.playbackEvents.addListener(PlaybackEvent.PLAY, this);
        this.playbackEvents.addListener(PlaybackEvent.PAUSE, this);
        this.playbackEvents.addListener(PlaybackEvent.BUFFER, this);
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST, this);
        this.seekEvents.addListener(SeekEvent.SEEKED, this);
        this.seekEvents.addListener(SeekEvent.SEEK, this);
        this.seekEvents.addListener(SeekEvent.TIME, this);
        this.adEvents.addListener(AdEvent2.AD_BREAK_START, this);
        this.adEvents.addListener(AdEvent2.AD_BREAK_END, this);
        this.fullscreenEvents.addListener(FullscreenEvent.FULLSCREEN, this);
        this.castEvents.addListener(CastEvent.CAST, this);
        // Texts stay empty until onResult supplies an item's title and description.
        this.title.k("");
        this.description.k("");
        this.hasPrevious.k(config.hasPrevious());
        this.hasNext.k(config.hasNext());
        this.currentOnScreen = config.uiConfig.onScreen;
    }

    @Override
    public final void detach() {
        super.detach();
        this.setupEvents.removeListener(SetupEvent.SETUP_ERROR, this);
        this.setupEvents.removeListener(SetupEvent.READY, this);
        this.playbackEvents.removeListener(PlaybackEvent.PLAY, this);
        this.playbackEvents.removeListener(PlaybackEvent.PAUSE, this);
        this.playbackEvents.removeListener(PlaybackEvent.ERROR, this);
        this.playbackEvents.removeListener(PlaybackEvent.BUFFER, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST, this);
        this.seekEvents.removeListener(SeekEvent.SEEK, this);
        this.seekEvents.removeListener(SeekEvent.SEEKED, this);
        this.seekEvents.removeListener(SeekEvent.TIME, this);
        this.adEvents.removeListener(AdEvent2.AD_BREAK_START, this);
        this.adEvents.removeListener(AdEvent2.AD_BREAK_END, this);
        this.fullscreenEvents.removeListener(FullscreenEvent.FULLSCREEN, this);
        this.config = null;
    }

    @Override
    public final void release() {
        super.release();
        this.controller2 = null;
        this.viewHost = null;
        this.setupEvents = null;
        this.playbackEvents = null;
        this.seekEvents = null;
        this.adEvents = null;
        this.fullscreenEvents = null;
        this.playlistEvents = null;
        // After release, onDetail, onAction and onReset would fail on the nulled controller2, so
        // no callbacks may arrive after it.
        this.eventHandler = null;
    }

    @Override
    public final void onDetail(SeekCommand playbackRate) {
        // Shows controls unless mediaConfig exists and its a() returns true; a null mediaConfig
        // always shows them.
        com.jwplayer.b.g mediaConfig = this.controller2.mediaConfig;
        if (!(mediaConfig != null && mediaConfig.a())) {
            this.updateVisibility(Boolean.TRUE);
        }
    }

    /**
     * Used by both error callbacks: hides every button, indicator, settings and the error flag,
     * leaving only the base visibility, which shouldShowControls decides.
     */
    public final void updateAdState() {
        this.updateVisibility(this.shouldShowControls());
        this.hasPlaylist.k(false);
        this.rewindVisible.k(false);
        this.forwardVisible.k(false);
        this.controlsVisible.k(false);
        this.loadingVisible.k(false);
        this.playButtonVisible.k(false);
        this.pauseButtonVisible.k(false);
        this.showSettings.k(false);
        this.isErrorVisible.k(false);
    }

    /**
     * Gives previous, next and settings back their state from the config, after the end of an item
     * or an ad break hid them.
     */
    public final void updateControls() {
        // isBuffering keeps both hidden even when the config has adjacent items, e.g. after an
        // error callback hasNext stays false.
        this.hasPrevious.k(this.config.hasPrevious() && !this.isBuffering);
        this.hasNext.k(this.config.hasNext() && !this.isBuffering);
        this.showSettings.k(this.isPlaylistEnabled);
    }

    public final boolean shouldShowControls() {
        PlaybackStateTracker tracker = this.playerModel;
        int state = tracker.state;
        // Controls are allowed in states 2, 4, 5 and 6 or while casting, and seeking or
        // suppression vetoes them: state 4 with neither gives true, state 3 without a cast gives
        // false.
        boolean stateAllowsControls = state == 2 || state == 6 || tracker.castActive || state == 4 || state == 5;
        return stateAllowsControls && !(tracker.seeking || this.suppressed);
    }

    @Override
    public final void onResult(AdBreakEvent result) {
        PlaylistItem item = result.item;
        String itemTitle = item.title;
        // A missing title or description becomes an empty string so these setters never receive
        // null.
        String titleText = itemTitle == null ? "" : itemTitle;
        String itemDescription = item.description;
        String descriptionText = itemDescription != null ? itemDescription : "";
        this.title.k(titleText);
        this.description.k(descriptionText);
        this.playlistIndex = result.index;
        // suppressed is cleared directly, so unlike setSuppressed no visibility update runs here.
        this.suppressed = false;
    }

    @Override
    public final void onMute() {
        // Play is offered and pause, loading and controlsVisible hidden; for a live stream rewind
        // and forward keep whatever value they had.
        this.updateVisibility(!(this.playerModel.seeking || this.suppressed));
        this.playButtonVisible.k(true);
        this.pauseButtonVisible.k(false);
        this.loadingVisible.k(false);
        this.controlsVisible.k(false);
        this.hasPlaylist.k(this.playlistSize > 1);
        if (!this.isLiveStream) {
            this.rewindVisible.k(true);
            this.forwardVisible.k(true);
        }
    }

    @Override
    public final void onSelect(PlaylistLoadedEvent event) {
        // Only the size is kept; it decides hasPlaylist in onMute, onReset and onHeader.
        this.playlistSize = event.playlist.size();
    }

    @Override
    public final void onReset() {
        this.isWaitingForPlay = false;
        this.isErrorVisible.k(false);
        this.playButtonVisible.k(false);
        // Playback start shows pause instead of play and clears the error flag.
        this.pauseButtonVisible.k(true);
        if (!this.isLiveStream) {
            this.rewindVisible.k(true);
            this.forwardVisible.k(true);
        }

        this.loadingVisible.k(false);
        this.controlsVisible.k(false);
        this.hasPlaylist.k(this.playlistSize > 1);
        // Previous and next stay hidden for audio-only playback even when the config has adjacent
        // items; this casts controller2.playerProvider to AdsLoaderBuilder and its driver to
        // ExoPlayerDriver, so other types fail here.
        this.hasPrevious.k(this.config.hasPrevious()
                && !((ExoPlayerDriver) ((AdsLoaderBuilder) this.controller2.playerProvider).driver).hasAudioOnly());
        this.hasNext.k(this.config.hasNext()
                && !((ExoPlayerDriver) ((AdsLoaderBuilder) this.controller2.playerProvider).driver).hasAudioOnly());
        this.showSettings.k(this.isPlaylistEnabled);
        // Runs once after onFinish or an ad break end: the flag is cleared first, then
        // updateControls rewrites hasPrevious and hasNext from config and isBuffering, replacing
        // the audio-only values set above.
        if (this.needsControlsUpdate) {
            this.needsControlsUpdate = false;
            this.updateVisibility(!(this.playerModel.seeking || this.suppressed));
            this.updateControls();
        }
    }

    @Override
    public final void setSuppressed(boolean suppressed) {
        // Only a real change triggers a visibility update, so repeated calls with the same value
        // do nothing.
        if (this.suppressed != suppressed) {
            this.suppressed = suppressed;
            this.updateVisibility(this.shouldShowControls());
        }
    }

    @Override
    public final void onAction(SeekOffsetCommand fullscreenCommand) {
        com.jwplayer.b.g mediaConfig = this.controller2.mediaConfig;
        // Hides controls under the same mediaConfig condition under which onDetail shows them.
        if (!(mediaConfig != null && mediaConfig.a())) {
            this.updateVisibility(Boolean.FALSE);
        }
    }

    @Override
    public final void onFinish() {
        // Ends an item: per-item flags reset, every control except play and the error flag is
        // hidden, and needsControlsUpdate defers restoring previous, next and settings to the next
        // onReset.
        this.isBuffering = false;
        this.suppressed = false;
        this.isWaitingForPlay = true;
        this.needsControlsUpdate = true;
        this.playButtonVisible.k(true);
        this.pauseButtonVisible.k(false);
        this.controlsVisible.k(false);
        this.loadingVisible.k(false);
        this.hasPlaylist.k(false);
        this.rewindVisible.k(false);
        this.forwardVisible.k(false);
        this.isErrorVisible.k(true);
        this.hasPrevious.k(false);
        this.hasNext.k(false);
        this.showSettings.k(false);
        // Forces the visible state regardless of seeking or suppression.
        this.updateVisibility(true);
    }

    @Override
    public final void onHeader(DeviceStateEvent state) {
        q_2<Boolean> controls = this.controlsVisible;
        // The old controlsVisible value is read before it is cleared, because rewind and forward
        // show only if it was false; a null counts as false.
        Boolean controlsShown = controls.d();
        boolean wasShown = controlsShown != null ? controlsShown : false;

        this.hasPlaylist.k(this.playlistSize > 1);
        this.rewindVisible.k(!wasShown);
        this.forwardVisible.k(!wasShown);
        controls.k(false);
        this.playButtonVisible.k(false);
        this.pauseButtonVisible.k(false);
        this.loadingVisible.k(true);
        // An inactive device state swaps loading for the play button, e.g. active false ends with
        // play true and loading false.
        if (!state.active) {
            this.playButtonVisible.k(true);
            this.pauseButtonVisible.k(false);
            this.loadingVisible.k(false);
        }

        this.updateVisibility(this.shouldShowControls());
    }

    @Override
    public final void onJoin(FullscreenCommand fullscreenEvent) {
        // The same fullscreen flag drives both isDurationKnown and fullscreenVisible; previous and
        // next are refreshed as in updateControls.
        this.isDurationKnown.k(fullscreenEvent.fullscreen);
        this.fullscreenVisible.k(fullscreenEvent.fullscreen);
        this.hasPrevious.k(this.config.hasPrevious() && !this.isBuffering);
        this.hasNext.k(this.config.hasNext() && !this.isBuffering);
    }

    @Override
    public final void onKey(AdErrorEvent2 adErrorEvent) {
        // Both error callbacks set isBuffering before updateAdState, so later refreshes keep
        // previous and next hidden until onFinish.
        this.isBuffering = true;
        this.updateAdState();
    }

    @Override
    public final void onPageChanged(AdBreakStartEvent event) {
        // Marks the ad break so onBack keeps controls hidden, and hides them now.
        this.isAdBreak = true;
        this.isErrorVisible.k(false);
        this.updateVisibility(false);
    }

    @Override
    public final void onMenu(ContentTimeInfo media) {
        double offset = media.duration;
        // An offset of -1 marks a live stream, anything below -1 a DVR window.
        if (offset == -1.0D && this.isLiveStream || offset < -1.0D && this.isDvr) {
            // A repeat of an already known live or DVR duration returns early, so the button flags
            // are not rewritten.
            return;
        }

        q_2<Boolean> forward = this.forwardVisible;
        q_2<Boolean> rewind = this.rewindVisible;
        // Example: -5 sets isDvr and shows rewind and forward, then isLiveStream becomes false; -1
        // on a first call leaves isDvr false, sets isLiveStream and hides both; 120 clears both
        // flags and leaves the buttons as they were.
        if (offset < -1.0D) {
            this.isDvr = true;
            rewind.k(true);
            forward.k(true);
        } else {
            this.isDvr = false;
        }

        if (media.duration == -1.0D) {
            this.isLiveStream = true;
            rewind.k(false);
            forward.k(false);
            return;
        }

        this.isLiveStream = false;
    }

    @Override
    public final void onPause() {
        // A pause shows controlsVisible and hides the other buttons; previous and next follow the
        // config alone, ignoring isBuffering.
        this.isWaitingForPlay = false;
        this.updateVisibility(!(this.playerModel.seeking || this.suppressed));
        this.controlsVisible.k(true);
        this.playButtonVisible.k(false);
        this.pauseButtonVisible.k(false);
        this.hasPlaylist.k(false);
        this.rewindVisible.k(false);
        this.forwardVisible.k(false);
        this.loadingVisible.k(false);
        this.hasPrevious.k(this.config.hasPrevious());
        this.hasNext.k(this.config.hasNext());
        this.isErrorVisible.k(false);
    }

    @Override
    public final void onUpdateItem(PlayerErrorEvent event) {
        this.isBuffering = true;
        this.updateAdState();
    }

    @Override
    public final void onArticleSelected(AdBreakEndEvent event) {
        // Ends the ad break; restoring previous, next and settings waits for the next onReset
        // through needsControlsUpdate.
        this.isAdBreak = false;
        this.needsControlsUpdate = true;
    }
}
