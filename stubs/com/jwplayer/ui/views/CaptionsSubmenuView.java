// Stands in for the video player SDK's public view com.jwplayer.ui.views.CaptionsSubmenuView: a settings submenu, the radio
// group of its choices (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.lifecycle.k_2;

import app.cast.CaptionsObserver;
import app.cast.CaptionsSubmenuPresenter;
import app.cast.MenuObserver;
import app.cast.TextObserver;
import app.cast.ViewObserver;
import app.player.ui.CaptionsCheckedListener;
import app.player.ui.RadioChoiceGroup;
import controls.ControlsViewRegistry;

public class CaptionsSubmenuView extends RadioChoiceGroup<app.media.caption.CaptionTrack> {
    public static int f;
    public app.cast.CaptionsSubmenuPresenter c;
    public RadioGroup.OnCheckedChangeListener e;

    public CaptionsSubmenuView(Context context) { super(context, null); }

    /** Binds the submenu to its presenter: its visibility, the caption tracks and the chosen one. */
    public void a(CaptionsSubmenuPresenter presenter, k_2 owner) {
        c = presenter;
        e = new CaptionsCheckedListener(this);
        presenter.visibleLive.e(owner, new CaptionsObserver(this, 1));
        presenter.controlsLive.e(owner, new TextObserver(this, 1));
        presenter.itemsLive.e(owner, new MenuObserver(this, 1));
        presenter.selectedItemLive.e(owner, new ViewObserver(this, 1));
    }

    @Override public String labelOf(app.media.caption.CaptionTrack item) { return item.label; }

    @Override public void attach(ControlsViewRegistry controlsViewRegistry) { }

    @Override public boolean isVisible() { return getVisibility() == VISIBLE; }

    @Override public void show() { setVisibility(VISIBLE); }
}
