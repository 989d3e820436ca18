/*
 * Keeps two observable flags for a player control presenter: controlsLive for whether its controls
 * are enabled and visibleLive for whether it is shown, both created holding FALSE. attach
 * subscribes the presenter to CONTROLS events and detach unsubscribes it. release detaches and
 * then drops the dispatcher, so attach cannot follow release.
 */
package app.cast;

import app.events.SeekEventDispatcher;

import app.config.PlayerConfig;

import listeners.LayoutListener;

import player.events.ControlsEvent;

/**
 * Base class for the player control presenters. Manages visibility and controls state.
 */
public abstract class BaseControlsPresenter implements LayoutListener {
    public final androidx.lifecycle.q_2<Boolean> controlsLive;
    public final androidx.lifecycle.q_2<Boolean> visibleLive;
    /**
     * True between attach and detach. A second attach checks it and removes the earlier
     * registration first, so the listener is never added twice.
     */
    public boolean controlsEnabled;
    public SeekEventDispatcher controls;

    public BaseControlsPresenter(SeekEventDispatcher controls) {
        this.controls = controls;
        this.visibleLive = new androidx.lifecycle.q_2<>(Boolean.FALSE);
        this.controlsLive = new androidx.lifecycle.q_2<>(Boolean.FALSE);
    }

    public void setControlsEnabled(Boolean visible) {
        this.controlsLive.k(visible);
    }

    public void attach(PlayerConfig config) {
        if (this.controlsEnabled) {
            detach();
        }
        updateVisibility(false);
        this.controls.addListener(ControlsEvent.CONTROLS, this);
        this.setControlsEnabled(true);
        this.controlsEnabled = true;
    }

    public void detach() {
        this.controls.removeListener(ControlsEvent.CONTROLS, this);
        this.controlsEnabled = false;
    }

    public void release() {
        this.detach();
        this.controls = null;
    }

    /**
     * Calls k only when the request differs from what d() returns, or when d() returns null. A
     * null request and a null current value both count as false. Example: d() gives TRUE and
     * visible is FALSE, so k runs; if both are FALSE, nothing happens.
     */
    public void updateVisibility(Boolean visible) {
        androidx.lifecycle.q_2 visibility = this.visibleLive;
        boolean requested = visible != null ? visible : false;
        boolean current = visibility.d() != null ? ((Boolean) visibility.d()).booleanValue() : false;
        if (current != requested || visibility.d() == null) {
            visibility.k(visible);
        }
    }

    @Override
    public final void onLayout(events.ControlsEvent event) {
        this.setControlsEnabled(event.visible);
    }
}
