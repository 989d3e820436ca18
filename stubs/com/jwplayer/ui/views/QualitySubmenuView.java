// Stands in for the video player SDK's public view com.jwplayer.ui.views.QualitySubmenuView: a settings submenu, the radio
// group of its choices (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;

import androidx.lifecycle.k_2;

import app.cast.QualitySubmenuPresenter;
import app.player.ui.RadioChoiceGroup;
import app.player.ui.ViewGroupObserver;
import app.player.ui.ViewStateObserver2;
import app.player.ui.ViewStateObserver3;
import controls.ControlsViewRegistry;

public class QualitySubmenuView extends RadioChoiceGroup<media.track.AudioTrack> {
    public static int f;
    public app.cast.QualitySubmenuPresenter c;

    public QualitySubmenuView(Context context) { super(context, null); }

    /** Binds the submenu to its presenter: its visibility, the qualities and the chosen one. */
    public void a(QualitySubmenuPresenter presenter, k_2 owner) {
        c = presenter;
        presenter.visibleLive.e(owner, new ViewStateObserver2(this, 4));
        presenter.itemsLive.e(owner, new ViewStateObserver3(this, 5));
        presenter.selectedItemLive.e(owner, new ViewGroupObserver(this, 3));
    }

    /** Handles the check of a quality choice: the level checked is asked of the player by its index. */
    public static void g(QualitySubmenuView view, int checkedId) {
        media.track.AudioTrack level = (media.track.AudioTrack) view.idToItem.get(checkedId);
        if (level != null) {
            view.c.reset();
            view.c.qualityController.setQuality(level.index);
        }
    }

    @Override public String labelOf(media.track.AudioTrack item) { return item.getDisplayName(); }

    @Override public void attach(ControlsViewRegistry controlsViewRegistry) { }

    @Override public boolean isVisible() { return getVisibility() == VISIBLE; }

    @Override public void show() { setVisibility(VISIBLE); }
}
