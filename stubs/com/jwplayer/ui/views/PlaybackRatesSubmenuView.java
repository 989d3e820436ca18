// Stands in for the video player SDK's public view com.jwplayer.ui.views.PlaybackRatesSubmenuView: a settings submenu, the radio
// group of its choices (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.lifecycle.k_2;

import app.cast.PlaybackSubmenuViewModel;
import app.player.ui.CenterControlsObserver;
import app.player.ui.PlaybackRateListener;
import app.player.ui.RadioChoiceGroup;
import app.player.ui.ViewGroupObserver;
import app.player.ui.ViewStateObserver2;
import app.player.ui.ViewStateObserver3;
import controls.ControlsViewRegistry;

public class PlaybackRatesSubmenuView extends RadioChoiceGroup<String> {
    public static int g;
    public app.cast.PlaybackSubmenuViewModel d;
    public RadioGroup.OnCheckedChangeListener f;

    public PlaybackRatesSubmenuView(Context context) { super(context, null); }

    /** Binds the submenu to its view model: its visibility, the rates and the chosen one. */
    public void a(PlaybackSubmenuViewModel viewModel, k_2 owner) {
        d = viewModel;
        f = new PlaybackRateListener(this);
        viewModel.visibleLive.e(owner, new ViewStateObserver3(this, 4));
        viewModel.controlsLive.e(owner, new ViewStateObserver2(this, 3));
        viewModel.itemsLive.e(owner, new ViewGroupObserver(this, 2));
        viewModel.selectedItemLive.e(owner, new CenterControlsObserver(this, 2));
    }

    @Override public String labelOf(String item) { return item; }

    @Override public void attach(ControlsViewRegistry controlsViewRegistry) { }

    @Override public boolean isVisible() { return getVisibility() == VISIBLE; }

    @Override public void show() { setVisibility(VISIBLE); }
}
