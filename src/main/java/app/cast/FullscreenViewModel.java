/*
 * Holds whether the player is fullscreen and whether the fullscreen control may show, on top of
 * the base presenter's visibility and controls-enabled state. setControlsEnabled and
 * updateVisibility both recompute fullscreenVisible from the new value and the other flag before
 * handing it to the base class. Between attach and detach the model listens for FULLSCREEN on
 * fullscreenEvents, and onJoin copies a command's flag into fullscreen. The title, items and
 * loading getters hand out the CaptionsManager's current text, cue list and cue-active flag.
 */
package app.cast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import events.FullscreenCommand;

import listeners.JoinListener;

import app.events.SeekEventDispatcher;
import app.events.StatusEventDispatcher;

import player.events.FullscreenEvent;

import app.player.bridge.PlaybackController;
import app.player.bridge.PlayerEventListener;

import app.chapters.Cue2;

import viewmodel.PlayerState;

import thumbnail.ThumbnailCache;

import captions.CaptionsManager;

import app.config.PlayerConfig;

import java.util.List;

/**
 * Holds the fullscreen and captions state for the views bound to it.
 */
public final class FullscreenViewModel extends BaseControlsPresenter implements JoinListener, PlayerState {
    /**
     * Starts false; onJoin sets it from each FullscreenCommand's fullscreen flag.
     */
    public final q_2<Boolean> fullscreen;
    /**
     * Kept equal to the visibility flag AND the controls-enabled flag by the two overriding
     * setters; starts false.
     */
    public final q_2<Boolean> fullscreenVisible;
    public StatusEventDispatcher fullscreenEvents;
    public final CaptionsManager viewState;
    public ThumbnailCache configHolder;
    public final PlayerEventListener mediaApi;

    public FullscreenViewModel(SeekEventDispatcher provider, StatusEventDispatcher provider2, CaptionsManager viewState, ThumbnailCache provider3, PlayerEventListener mediaApi) {
        super(provider);
        this.fullscreen = new q_2<>(false);
        this.fullscreenVisible = new q_2<>(false);
        this.fullscreenEvents = provider2;
        this.viewState = viewState;
        this.configHolder = provider3;
        this.mediaApi = mediaApi;
    }

    @Override
    public final void setControlsEnabled(Boolean enabled) {
        // A missing visibility value counts as hidden and a missing enabled value as enabled, so
        // enabled null with visibleLive true yields fullscreenVisible true.
        Boolean visible = this.visibleLive.d();
        boolean isVisible = visible != null ? visible : false;
        boolean isEnabled = enabled != null ? enabled : true;

        q_2<Boolean> target = this.fullscreenVisible;
        if (!isEnabled) {
            target.k(Boolean.FALSE);
        } else {
            target.k(isVisible);
        }

        super.setControlsEnabled(enabled);
    }

    @Override
    public final void reset() {
        // Marks the controls visible, which also re-derives fullscreenVisible, before pausing
        // through mediaApi, which must be a PlaybackController.
        this.updateVisibility(true);
        ((PlaybackController) this.mediaApi).pause();
    }

    @Override
    public final void attach(PlayerConfig model) {
        super.attach(model);
        this.fullscreenEvents.addListener(FullscreenEvent.FULLSCREEN, this);
    }

    @Override
    public final void detach() {
        super.detach();
        this.fullscreenEvents.removeListener(FullscreenEvent.FULLSCREEN, this);
    }

    @Override
    public final void release() {
        super.release();
        // release nulls the dispatcher that detach dereferences, so detach must run first.
        this.fullscreenEvents = null;
        this.configHolder = null;
    }

    @Override
    public final void updateVisibility(Boolean value) {
        boolean isVisible = value != null ? value : false;
        Boolean controls = this.controlsLive.d();
        // Mirrors setControlsEnabled with the roles swapped: a false from either flag hides
        // fullscreen, e.g. value true but controlsLive false gives false.
        boolean controlsEnabled = controls != null ? controls : true;

        q_2<Boolean> target = this.fullscreenVisible;
        if (!controlsEnabled) {
            target.k(Boolean.FALSE);
        } else {
            target.k(isVisible);
        }

        super.updateVisibility(value);
    }

    @Override
    public final LiveData<String> getTitle() {
        return this.viewState.currentText;
    }

    @Override
    public final LiveData<List<Cue2>> getItems() {
        return this.viewState.cues;
    }

    @Override
    public final void onJoin(FullscreenCommand fullscreenEvent) {
        this.fullscreen.k(fullscreenEvent.fullscreen);
    }

    @Override
    public final LiveData<Boolean> getLoading() {
        return this.viewState.cueActive;
    }
}
