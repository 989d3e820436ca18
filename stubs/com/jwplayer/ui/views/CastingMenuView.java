// Stands in for the video player SDK's public view com.jwplayer.ui.views.CastingMenuView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

import app.cast.ChromecastPresenter;
import ui.CastingAdapter;

public class CastingMenuView extends FrameLayout {
    public static int R;
    public ChromecastPresenter M;
    public CastingAdapter P;
    public CastingMenuView(Context context) { super(context); }

    /** A tap on a device of the list: no cast device is ever found here, so there is none to connect to. */
    public static void q(CastingMenuView view, int position, long id) { }
}
