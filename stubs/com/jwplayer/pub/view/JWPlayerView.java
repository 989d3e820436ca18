// Stand-in for the video player SDK's public view: the layout's player view, which hands over the
// player holding the project's controllers.
package com.jwplayer.pub.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jb.BandwidthProvider;

public class JWPlayerView extends FrameLayout {
    public BandwidthProvider player;

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The SDK's own layout: the container the subtitle view is put in.
        FrameLayout subtitles = new FrameLayout(context);
        subtitles.setId(com.quatera.appmobile.R.id.container_subtitles);
        addView(subtitles);
    }

    public BandwidthProvider a(Activity activity) {
        if (player == null) {
            player = new BandwidthProvider(activity, this);
        }
        return player;
    }

    public BandwidthProvider getPlayer() {
        return player;
    }
}
