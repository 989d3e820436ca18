// Stands in for the video player SDK's public view com.jwplayer.ui.views.VastAdsView (drawing is a device here).
package com.jwplayer.ui.views;

import app.cast.AdPresenter;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.vast.ui.VastSkipButton;

public class VastAdsView extends FrameLayout {
    public static int I;
    public AdPresenter a;
    public View c;
    public View d;
    public View e;
    public View f;
    public TextView g;
    public VastSkipButton h;
    public View i;
    public ProgressBar j;
    public View o;
    public boolean p;

    public VastAdsView(Context context) {
        super(context);
        e = new View(context);
        f = new View(context);
        h = new VastSkipButton(context);
        i = new View(context);
        j = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    }
}
