// Stands in for the video player SDK's public view com.jwplayer.ui.views.ControlsContainerView: holds the
// player's control views (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.k_2;

import app.cast.BaseControlsPresenter;
import app.cast.ChromecastPresenter;
import app.cast.NextUpViewModel;
import app.cast.PlayerStateViewModel;
import app.cast.PlayerViewModel;
import app.cast.PlayerViewModel2;
import app.cast.PlayerViewModel3;

import java.util.Map;

import ui.player.PlayerLayer;

public class ControlsContainerView extends FrameLayout {
    public static int f0;
    public View M;
    public View W;
    private final MenuView menuView;
    private final PlaylistView playlistView;
    private final ChaptersView chaptersView;
    private final SideSeekView sideSeekView;
    private final ErrorView errorView;
    private final CastingMenuView castingMenuView;
    private final VastAdsView vastView;
    private final OverlayView overlayView;
    private final ControlbarView controlbarView;
    private final NextUpView nextUpView;
    private final CenterControlsView centerControlsView;
    private final LogoView logoView;

    public ControlsContainerView(Context context) {
        super(context);
        addView(menuView = new MenuView(context));
        addView(playlistView = new PlaylistView(context));
        addView(chaptersView = new ChaptersView(context));
        addView(sideSeekView = new SideSeekView(context));
        addView(errorView = new ErrorView(context));
        addView(castingMenuView = new CastingMenuView(context));
        addView(vastView = new VastAdsView(context));
        addView(overlayView = new OverlayView(context));
        addView(controlbarView = new ControlbarView(context));
        addView(nextUpView = new NextUpView(context));
        addView(centerControlsView = new CenterControlsView(context));
        addView(logoView = new LogoView(context));
    }

    public MenuView getMenuView() {
        return menuView;
    }

    public PlaylistView getPlaylistView() {
        return playlistView;
    }

    public ChaptersView getChaptersView() {
        return chaptersView;
    }

    public SideSeekView getSideSeekView() {
        return sideSeekView;
    }

    public ErrorView getErrorView() {
        return errorView;
    }

    public CastingMenuView getCastingMenuView() {
        return castingMenuView;
    }

    public VastAdsView getVastView() {
        return vastView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }

    public ControlbarView getControlbarView() {
        return controlbarView;
    }

    public NextUpView getNextUpView() {
        return nextUpView;
    }

    public CenterControlsView getCenterControlsView() {
        return centerControlsView;
    }

    public LogoView getLogoView() {
        return logoView;
    }

    /** Binds each control view to the presenter of its layer, as the SDK does once the player is built. */
    public void a(Map<PlayerLayer, BaseControlsPresenter> presenters, k_2 owner) {
        menuView.a((PlayerViewModel3) presenters.get(PlayerLayer.SETTINGS_MENU), owner);
        controlbarView.a((PlayerViewModel2) presenters.get(PlayerLayer.CONTROLBAR), owner);
        centerControlsView.a((PlayerViewModel) presenters.get(PlayerLayer.CENTER_CONTROLS), owner);
        errorView.a((PlayerStateViewModel) presenters.get(PlayerLayer.ERROR), owner);
        castingMenuView.a((ChromecastPresenter) presenters.get(PlayerLayer.CASTING_MENU), owner);
        nextUpView.a((NextUpViewModel) presenters.get(PlayerLayer.NEXT_UP), owner);
    }

    /** Lays the controls out again (drawing is a device here). */
    public void q() {
    }
}
