// Stands in for the video player SDK's public view com.jwplayer.ui.views.OverlayView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.FrameLayout;

import app.cast.BaseControlsPresenter;

public class OverlayView extends FrameLayout {
    public static int T;
    public TextView M;
    public TextView N;
    public View O;
    public BaseControlsPresenter P;
    public OverlayView(Context context) { super(context); }

    /** Shows the overlay when it is visible and its layer is shown; null counts as false. */
    public void q(Boolean visible, Boolean layerVisible) {
        setVisibility(Boolean.TRUE.equals(visible) && Boolean.TRUE.equals(layerVisible) ? VISIBLE : GONE);
    }
}
