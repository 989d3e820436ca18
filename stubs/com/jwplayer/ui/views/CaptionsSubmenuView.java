// Stands in for the video player SDK's public view com.jwplayer.ui.views.CaptionsSubmenuView: a settings submenu, the radio
// group of its choices (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.RadioGroup;

import app.player.ui.RadioChoiceGroup;
import controls.ControlsViewRegistry;

public class CaptionsSubmenuView extends RadioChoiceGroup<app.media.caption.CaptionTrack> {
    public static int f;
    public app.cast.CaptionsSubmenuPresenter c;
    public RadioGroup.OnCheckedChangeListener e;

    public CaptionsSubmenuView(Context context) { super(context, null); }

    @Override public String labelOf(app.media.caption.CaptionTrack item) { return item.label; }

    @Override public void attach(ControlsViewRegistry controlsViewRegistry) { }

    @Override public boolean isVisible() { return getVisibility() == VISIBLE; }

    @Override public void show() { setVisibility(VISIBLE); }
}
