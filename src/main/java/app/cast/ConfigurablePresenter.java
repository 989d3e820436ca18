package app.cast;

import app.events.SeekEventDispatcher;

import controls.ControlsAutoHider;

import layout.LayoutHost;

/**
 * Abstract presenter that holds a layout host until it is released.
 */
public abstract class ConfigurablePresenter extends CastBasePresenter {
    /**
     * Held until release clears it.
     */
    public LayoutHost layoutHost;

    public ConfigurablePresenter(SeekEventDispatcher controls, ControlsAutoHider autoHider, LayoutHost layoutHost) {
        super(controls, autoHider);
        this.layoutHost = layoutHost;
    }

    @Override
    public void release() {
        super.release();
        layoutHost = null;
    }
}
