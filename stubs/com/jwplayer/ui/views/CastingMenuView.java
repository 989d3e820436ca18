// Stands in for the video player SDK's public view com.jwplayer.ui.views.CastingMenuView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

import app.cast.ChromecastPresenter;
import ui.CastingAdapter;
import app.player.ui.ViewBindingObserver;

import androidx.lifecycle.k_2;

public class CastingMenuView extends FrameLayout {
    public static int R;
    public ChromecastPresenter M;
    public CastingAdapter P;
    public CastingMenuView(Context context) { super(context); }

    /** Binds the menu to its presenter: its visibility. */
    public void a(ChromecastPresenter presenter, k_2 owner) {
        M = presenter;
        presenter.controlsLive.e(owner, new ViewBindingObserver(this, 0));
    }

    /** A tap on a device of the list: no cast device is ever found here, so there is none to connect to. */
    public static void q(CastingMenuView view, int position, long id) { }
}
