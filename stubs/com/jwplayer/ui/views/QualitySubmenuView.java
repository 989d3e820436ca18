// Stands in for the video player SDK's public view com.jwplayer.ui.views.QualitySubmenuView: a settings submenu, the radio
// group of its choices (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;

import app.player.ui.RadioChoiceGroup;
import controls.ControlsViewRegistry;

public class QualitySubmenuView extends RadioChoiceGroup<media.track.AudioTrack> {
    public static int f;
    public app.cast.QualitySubmenuPresenter c;

    public QualitySubmenuView(Context context) { super(context, null); }

    /** Handles the check of a quality choice: selecting a level is the player's job, not the view's. */
    public static void g(QualitySubmenuView view, int checkedId) { }

    @Override public String labelOf(media.track.AudioTrack item) { return item.getDisplayName(); }

    @Override public void attach(ControlsViewRegistry controlsViewRegistry) { }

    @Override public boolean isVisible() { return getVisibility() == VISIBLE; }

    @Override public void show() { setVisibility(VISIBLE); }
}
