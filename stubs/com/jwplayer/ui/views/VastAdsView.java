// Stands in for the video player SDK's public view com.jwplayer.ui.views.VastAdsView (drawing is a device here).
package com.jwplayer.ui.views;

import app.cast.AdPresenter;

import android.content.Context;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;

public class VastAdsView extends FrameLayout {
    public static int I;
    public AdPresenter a;
    public View c;
    public View d;
    public TextView g;
    public View o;
    public boolean p;
    public VastAdsView(Context context) { super(context); }
}
