// Stands in for the video player SDK's public view com.jwplayer.ui.views.PlaylistFullscreenNextUpView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class PlaylistFullscreenNextUpView extends FrameLayout {
    public String title;
    public String nextUpText;
    public boolean countingDown;

    public PlaylistFullscreenNextUpView(Context context) { super(context); }

    public void setTitle(String title) { this.title = title; }

    public void setNextUpText(String nextUpText) { this.nextUpText = nextUpText; }

    public void startCountdown(Integer duration, Integer remaining) { countingDown = true; }

    public void cancelCountdown() { countingDown = false; }

    /** Resets the view to no item. */
    public void r() {
        title = null;
        countingDown = false;
    }
}
