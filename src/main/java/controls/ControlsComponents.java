package controls;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import app.cast.BaseControlsPresenter;
import app.cast.ChromecastPresenter;
import app.config.PlayerConfig;

import java.util.HashMap;

import ui.player.PlayerLayer;

/**
 * The presenters of the player's control views, one per layer, with the auto-hider of the
 * controls and the handler the config is posted to.
 */
public final class ControlsComponents {
    /**
     * Keyed by layer, so each layer has at most one presenter. A second put for a layer replaces
     * the first.
     */
    public final HashMap<PlayerLayer, BaseControlsPresenter> presenters = new HashMap<>();
    public final ControlsAutoHider autoHider;
    public final Handler handler;

    public ControlsComponents(ControlsAutoHider autoHider, Handler handler) {
        this.autoHider = autoHider;
        this.handler = handler;
    }

    /**
     * Attaches every presenter to the new config.
     */
    public final void applyConfig(PlayerConfig config) {
        // Every presenter gets the same config object. With no presenters, nothing happens.
        for (BaseControlsPresenter presenter : presenters.values()) {
            presenter.attach(config);
        }
    }

    /**
     * The settings-menu handler the view model is given; it leads back to these components.
     */
    public static final class SettingsMenuHandler extends ControlsEventHandler.DefaultListener {
        /**
         * The outer components are read on each call, so presenters added later are seen.
         */
        public final ControlsComponents this$0;

        public SettingsMenuHandler(ControlsComponents components) {
            this.this$0 = components;
        }

        /** The name of the cast device in use, from the casting menu's presenter. */
        public final LiveData<String> deviceName() {
            // The CASTING_MENU entry must exist and be a ChromecastPresenter, or this throws.
            return ((ChromecastPresenter) this$0.presenters.get(PlayerLayer.CASTING_MENU)).routeName;
        }
    }
}
