// Stands in for the video player SDK's public view com.jwplayer.ui.views.PlaybackRatesSubmenuView: a settings submenu, the radio
// group of its choices (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.RadioGroup;

import app.player.ui.RadioChoiceGroup;
import controls.ControlsViewRegistry;

public class PlaybackRatesSubmenuView extends RadioChoiceGroup<String> {
    public static int g;
    public app.cast.PlaybackSubmenuViewModel d;
    public RadioGroup.OnCheckedChangeListener f;

    public PlaybackRatesSubmenuView(Context context) { super(context, null); }

    @Override public String labelOf(String item) { return item; }

    @Override public void attach(ControlsViewRegistry controlsViewRegistry) { }

    @Override public boolean isVisible() { return getVisibility() == VISIBLE; }

    @Override public void show() { setVisibility(VISIBLE); }
}
