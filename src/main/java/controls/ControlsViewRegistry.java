/*
 * Maps each PlayerLayer value to the view that draws it inside a ControlsContainerView, and keeps
 * the presenter map, layout and lifecycle owner it is given. The constructor walks every
 * PlayerLayer constant once and fills the map through a switch. The four settings submenu layers
 * are looked up through getMenuView(), the other layers through their own container getter.
 * PLAYER_CONTROLS_CONTAINER maps to the container itself.
 */
package controls;

import androidx.lifecycle.k_2;

import app.cast.BaseControlsPresenter;

import com.jwplayer.ui.views.ControlsContainerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import layouts.ControlsLayout;
import layouts.DefaultControlsLayout;

import ui.player.PlayerLayer;

public final class ControlsViewRegistry {
    public final k_2 lifecycleOwner;
    /**
     * Raw map keyed by PlayerLayer; its values come from different getters, so callers cast what
     * they read back.
     */
    public final HashMap views;
    public final ControlsLayout layout;
    /**
     * Holds the same map object passed to the constructor, not a copy.
     */
    public final Map<PlayerLayer, BaseControlsPresenter> settings;
    /**
     * The constructor never assigns this, so it starts as null.
     */
    public HashSet visibleLayers;

    public ControlsViewRegistry(ControlsContainerView controlsContainerView, HashMap settings, DefaultControlsLayout layout, k_2 lifecycleOwner) {
        this.views = new HashMap();
        // A constant with no matching case gets no entry, so views.get returns null for it.
        for (PlayerLayer playerLayer : PlayerLayer.values()) {
            switch (playerLayer) {
                case SETTINGS_MENU:
                    this.views.put(playerLayer, controlsContainerView.getMenuView());
                    break;
                case PLAYLIST:
                    this.views.put(playerLayer, controlsContainerView.getPlaylistView());
                    break;
                case CHAPTERS:
                    this.views.put(playerLayer, controlsContainerView.getChaptersView());
                    break;
                case SIDE_SEEK:
                    this.views.put(playerLayer, controlsContainerView.getSideSeekView());
                    break;
                case ERROR:
                    this.views.put(playerLayer, controlsContainerView.getErrorView());
                    break;
                // Each submenu case calls getMenuView() again and stores the submenu view that
                // menu returns at construction time.
                case SETTINGS_AUDIOTRACKS_SUBMENU:
                    this.views.put(playerLayer, controlsContainerView.getMenuView().getAudiotracksSubmenuView());
                    break;
                case SETTINGS_PLAYBACK_SUBMENU:
                    this.views.put(playerLayer, controlsContainerView.getMenuView().getPlaybackRatesSubmenuView());
                    break;
                case SETTINGS_CAPTIONS_SUBMENU:
                    this.views.put(playerLayer, controlsContainerView.getMenuView().getCaptionsSubmenuView());
                    break;
                case SETTINGS_QUALITY_SUBMENU:
                    this.views.put(playerLayer, controlsContainerView.getMenuView().getQualitySubmenuView());
                    break;
                case CASTING_MENU:
                    this.views.put(playerLayer, controlsContainerView.getCastingMenuView());
                    break;
                case ADS_CONTROL:
                    this.views.put(playerLayer, controlsContainerView.getVastView());
                    break;
                case OVERLAY:
                    this.views.put(playerLayer, controlsContainerView.getOverlayView());
                    break;
                case PLAYER_CONTROLS_CONTAINER:
                    // The container itself is stored here rather than one of its child views.
                    this.views.put(playerLayer, controlsContainerView);
                    break;
                case CONTROLBAR:
                    this.views.put(playerLayer, controlsContainerView.getControlbarView());
                    break;
                case NEXT_UP:
                    this.views.put(playerLayer, controlsContainerView.getNextUpView());
                    break;
                case CENTER_CONTROLS:
                    this.views.put(playerLayer, controlsContainerView.getCenterControlsView());
                    break;
                case LOGO_VIEW:
                    this.views.put(playerLayer, controlsContainerView.getLogoView());
                    break;
            }
        }
        this.settings = settings;
        this.layout = layout;
        this.lifecycleOwner = lifecycleOwner;
    }
}
