/*
 * Adds a suppressed flag on top of the layout-host presenter. While the flag is set, every
 * visibility request through updateVisibility, show or hide becomes a hide. attach adds the
 * presenter to eventHost.listeners and detach removes it.
 */
package app.cast;

import app.events.SeekEventDispatcher;
import app.player.PlaybackStateTracker;

import app.config.PlayerConfig;

import controls.ControlsAutoHider;
import controls.Suppressible;

import layout.LayoutHost;

/**
 * Abstract presenter whose visibility can be suppressed.
 * Registers itself with the controls auto-hider while attached.
 */
public abstract class LockablePresenter extends ConfigurablePresenter implements ControlsAutoHider.VisibilityListener, Suppressible {

    public final PlaybackStateTracker playerSettings;

    public ControlsAutoHider eventHost;

    public boolean suppressed = false;

    public LockablePresenter(SeekEventDispatcher controls, ControlsAutoHider autoHider, LayoutHost layoutHost, ControlsAutoHider eventHost, PlaybackStateTracker playerSettings) {
        super(controls, autoHider, layoutHost);
        this.eventHost = eventHost;
        this.playerSettings = playerSettings;
    }

    @Override
    public void attach(PlayerConfig config) {
        super.attach(config);
        eventHost.listeners.add(this);
    }

    @Override
    public void detach() {
        super.detach();
        eventHost.listeners.remove(this);
    }

    @Override
    public void release() {
        super.release();

        // When playerSettings.castActive is true, eventHost is kept after release; otherwise it is
        // dropped.
        if (!playerSettings.castActive) {
            eventHost = null;
        }
    }

    @Override
    public final void updateVisibility(Boolean visible) {
        // visible is unboxed and must not be null. Example: with suppressed true, show() passes
        // true here and the base receives false.
        super.updateVisibility(visible && !suppressed);
    }

    @Override
    public void setSuppressed(boolean suppressed) {
        // Only records the flag; it takes effect on the next updateVisibility call.
        this.suppressed = suppressed;
    }

    @Override
    public void show() {
        updateVisibility(true);
    }

    @Override
    public final void hide() {
        updateVisibility(false);
    }
}
