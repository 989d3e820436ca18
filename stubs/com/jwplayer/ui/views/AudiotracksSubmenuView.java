// Stands in for the video player SDK's public view com.jwplayer.ui.views.AudiotracksSubmenuView: a settings submenu, the radio
// group of its choices (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.RadioGroup;

import app.player.ui.RadioChoiceGroup;
import controls.ControlsViewRegistry;

public class AudiotracksSubmenuView extends RadioChoiceGroup<audiotrack.AudioTrack> {
    public static int f;
    public app.cast.AudioTrackSubmenuViewModel c;
    public RadioGroup.OnCheckedChangeListener e;

    public AudiotracksSubmenuView(Context context) { super(context, null); }

    @Override public String labelOf(audiotrack.AudioTrack item) { return item.name; }

    @Override public void attach(ControlsViewRegistry controlsViewRegistry) { }

    @Override public boolean isVisible() { return getVisibility() == VISIBLE; }

    @Override public void show() { setVisibility(VISIBLE); }
}
