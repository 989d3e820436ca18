/*
 * Coordinates a panel built over four submenu presenters (quality, captions, audio track,
 * playback), tracking whether it is shown, which layers have content, and whether the player is
 * fullscreen. updateVisibility is the central path. On each change of shown state it passes a
 * combined flag to JsonHelper.setSuppressedAll with the Suppressible list, pauses or plays through
 * the playback controller depending on the tracker state, and calls the auto-hider.
 * updateAvailability rebuilds the layer map from the four presenters and hides the panel when none
 * reports true. attach registers for playlist-item and fullscreen events and posts a WorkerAction
 * to the handler; detach undoes the registrations and hands the stored observers to i on the
 * presenters' holders.
 */
package app.cast;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import app.callbacks.WorkerAction;
import app.events.FileEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.StatusEventDispatcher;
import app.player.AdController;
import app.player.PlaybackStateTracker;
import app.player.bridge.PlaybackController;
import app.player.bridge.PlayerEventListener;
import events.AdBreakEvent;
import events.FullscreenCommand;
import controls.ControlsAutoHider;
import controls.ControlsHost;
import controls.Suppressible;
import media.track.AudioTrack;
import listeners.JoinListener;
import listeners.ResultListener;
import player.events.FullscreenEvent;
import player.events.PlaylistEvent;
import serialization.JsonHelper;
import ui.player.PlayerLayer;
import app.config.PlayerConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class PlayerViewModel3 extends BaseControlsPresenter implements JoinListener, ResultListener {
    public final androidx.lifecycle.q_2<HashMap<PlayerLayer, Boolean>> controlsVisibility;
    public final androidx.lifecycle.q_2<Boolean> anyVisibleLive;
    public final androidx.lifecycle.q_2<Boolean> fullscreenLive;
    public final androidx.lifecycle.q_2<Boolean> dismissedLive;
    public final androidx.lifecycle.q_2<AudioTrack> selectedAudioTrack;
    public final androidx.lifecycle.q_2<String> label;
    public final androidx.lifecycle.q_2<PlayerLayer> activeLayer;
    public final QualitySubmenuPresenter qualityPresenter;
    public final CaptionsSubmenuPresenter captionsPresenter;
    public final AudioTrackSubmenuViewModel audioTrackPresenter;
    public final PlaybackSubmenuViewModel playbackPresenter;
    public final Handler handler;
    public final PlayerEventListener playbackController;
    public AdController adController;
    public FileEventDispatcher playlistEvents;
    public StatusEventDispatcher fullscreenEvents;
    /**
     * Tracker state captured at attach and each time the panel is shown. A later hide resumes
     * playback only if this was 3.
     */
    public int stateWhenShown;
    public final List<Suppressible> suppressibles;
    public final ControlsAutoHider controlsAutoHider;
    /**
     * Last combined flag (shown and not fullscreen) sent to the suppressibles, so setSuppressedAll
     * runs only when that combined value changes.
     */
    public boolean lastVisible = false;
    public BindingObserver playlistObserver;
    public VisibilityObserver visibilityObserver;
    public ContentObserver contentObserver;
    public OverlayObserver overlayObserver;
    public CaptionsObserver captionsObserver;
    public TextObserver textObserver;
    public MenuObserver menuObserver;
    public ViewObserver viewObserver;

    public PlayerViewModel3(SeekEventDispatcher statusDispatcher, FileEventDispatcher playlistDispatcher, StatusEventDispatcher fullscreenDispatcher, QualitySubmenuPresenter qualityPresenter, CaptionsSubmenuPresenter captionsPresenter, AudioTrackSubmenuViewModel audioTrackPresenter, PlaybackSubmenuViewModel playbackPresenter, Handler handler, PlayerEventListener playbackController, PlaybackStateTracker adController, ArrayList<Suppressible> suppressibles, ControlsAutoHider presenter) {
        super(statusDispatcher);
        this.controlsVisibility = new androidx.lifecycle.q_2<>();
        this.anyVisibleLive = new androidx.lifecycle.q_2<>();
        this.fullscreenLive = new androidx.lifecycle.q_2<>();
        this.dismissedLive = new androidx.lifecycle.q_2<>();
        this.selectedAudioTrack = new androidx.lifecycle.q_2<>();
        this.label = new androidx.lifecycle.q_2<>();
        this.activeLayer = new androidx.lifecycle.q_2<>();
        this.playlistEvents = playlistDispatcher;
        this.fullscreenEvents = fullscreenDispatcher;
        this.playbackController = playbackController;
        this.adController = adController;
        this.suppressibles = suppressibles;
        this.controlsAutoHider = presenter;
        this.handler = handler;
        this.qualityPresenter = qualityPresenter;
        this.captionsPresenter = captionsPresenter;
        this.audioTrackPresenter = audioTrackPresenter;
        this.playbackPresenter = playbackPresenter;
    }

    @Override
    public final void attach(PlayerConfig mapper) {
        super.attach(mapper);
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.fullscreenEvents.addListener(FullscreenEvent.FULLSCREEN, this);
        this.anyVisibleLive.k(false);
        this.fullscreenLive.k(false);
        this.dismissedLive.k(false);
        this.selectedAudioTrack.k(null);
        this.label.k("");
        // Seeds stateWhenShown, so a hide before any show compares against the state at attach
        // time.
        this.stateWhenShown = ((PlaybackStateTracker) this.adController).state;
        // The action runs later on the handler's thread, after attach has returned and the values
        // above are in place.
        final WorkerAction action = new WorkerAction(this, 3);
        this.handler.post(action);
    }

    @Override
    public final void detach() {
        super.detach();
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.fullscreenEvents.removeListener(FullscreenEvent.FULLSCREEN, this);
        // Each stored observer is handed to i on the holder of the presenter it belongs to.
        this.qualityPresenter.visibleLive2.i(this.playlistObserver);
        this.audioTrackPresenter.hasMultipleTracks.i(this.visibilityObserver);
        this.playbackPresenter.enabled.i(this.contentObserver);
        this.captionsPresenter.visibleLive2.i(this.overlayObserver);
        this.qualityPresenter.selectedItemLive.i(this.captionsObserver);
        this.audioTrackPresenter.selectedItemLive.i(this.textObserver);
        this.playbackPresenter.selectedItemLive.i(this.menuObserver);
        this.captionsPresenter.selectedItemLive.i(this.viewObserver);
    }

    @Override
    public final void release() {
        super.release();
        // The four presenters, the handler and the lists are final and stay referenced; only the
        // dispatchers and the tracker are dropped.
        this.playlistEvents = null;
        this.fullscreenEvents = null;
        this.adController = null;
    }

    @Override
    public final void updateVisibility(Boolean visible) {
        boolean wasVisible;
        // Null on either side counts as hidden, and nothing happens unless the requested state
        // differs from the current one.
        Boolean value = this.visibleLive.d();
        if (value != null) {
            wasVisible = value;
        } else {
            wasVisible = false;
        }
        boolean isVisible;
        if (visible != null) {
            isVisible = visible;
        } else {
            isVisible = false;
        }
        visible = isVisible;
        if (wasVisible != isVisible) {
            super.updateVisibility(isVisible);
            value = this.fullscreenLive.d();
            boolean fullscreen;
            if (value != null) {
                fullscreen = value;
            } else {
                fullscreen = false;
            }
            boolean visible2;
            // Suppression follows shown-and-not-fullscreen, so opening the panel in fullscreen
            // leaves a previously unsuppressed list untouched.
            if (visible && !fullscreen) {
                visible2 = true;
            } else {
                visible2 = false;
            }
            if (visible2 != this.lastVisible) {
                JsonHelper.setSuppressedAll(this.suppressibles, visible2);
            }
            value = this.fullscreenLive.d();
            if (value != null) {
                fullscreen = value;
            } else {
                fullscreen = false;
            }
            // Example outside fullscreen: opening while the tracker state is 3 records 3 and
            // pauses, and closing later sees stateWhenShown 3 and plays. If the state was anything
            // else at opening, closing does not start playback.
            if (visible) {
                this.stateWhenShown = ((PlaybackStateTracker) this.adController).state;
            }
            if (visible && ((PlaybackStateTracker) this.adController).state == 3 && !fullscreen) {
                ((PlaybackController) this.playbackController).pause();
            }
            if (!visible && this.stateWhenShown == 3 && !fullscreen) {
                ((PlaybackController) this.playbackController).play();
            }
            // The auto-hider receives the raw shown flag, not the fullscreen-adjusted one.
            this.controlsAutoHider.hide(visible);
            this.lastVisible = visible2;
        }
    }

    @Override
    public final void onResult(AdBreakEvent bindingEdit) {
        // A new playlist item always closes the panel.
        this.updateVisibility(Boolean.FALSE);
    }

    /**
     * Maps each presenter's layer to its reported flag in a fixed order: quality, audio track,
     * captions, playback. Presenters whose value is null are left out of the map. anyVisible is
     * true when at least one presenter reports true; if none does, the panel is hidden.
     */
    public final void updateAvailability() {
        HashMap<PlayerLayer, Boolean> h = new HashMap<>();
        PlayerLayer playerLayer = null;
        for (ControlsHost h2 : Arrays.asList(this.qualityPresenter, this.audioTrackPresenter, this.captionsPresenter, this.playbackPresenter)) {
            Boolean visible = (Boolean) h2.getLifecycle().d();
            if (visible != null) {
                h.put(h2.getPlayerState(), visible);
                if (visible && playerLayer == null) {
                    playerLayer = h2.getPlayerState();
                }
            }
        }
        boolean anyVisible;
        if (playerLayer != null) {
            anyVisible = true;
        } else {
            anyVisible = false;
        }
        this.anyVisibleLive.k(anyVisible);
        this.controlsVisibility.k(h);
        if (!anyVisible) {
            updateVisibility(false);
        }
    }

    @Override
    public final void onJoin(FullscreenCommand update) {
        // Order matters here. updateVisibility runs before fullscreenLive is updated, so when
        // leaving fullscreen it still sees fullscreen as true and neither plays nor suppresses.
        // Only then is the new flag stored.
        if (!update.fullscreen) {
            updateVisibility(false);
        }
        this.fullscreenLive.k(update.fullscreen);
    }
}
