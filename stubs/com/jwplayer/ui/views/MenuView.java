// Stands in for the video player SDK's public view com.jwplayer.ui.views.MenuView: the settings menu and
// its submenus (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class MenuView extends FrameLayout {
    public static int i0;
    public String W;
    public String a0;
    private final AudiotracksSubmenuView audiotracksSubmenuView;
    private final PlaybackRatesSubmenuView playbackRatesSubmenuView;
    private final CaptionsSubmenuView captionsSubmenuView;
    private final QualitySubmenuView qualitySubmenuView;

    public MenuView(Context context) {
        super(context);
        addView(audiotracksSubmenuView = new AudiotracksSubmenuView(context));
        addView(playbackRatesSubmenuView = new PlaybackRatesSubmenuView(context));
        addView(captionsSubmenuView = new CaptionsSubmenuView(context));
        addView(qualitySubmenuView = new QualitySubmenuView(context));
    }

    public AudiotracksSubmenuView getAudiotracksSubmenuView() {
        return audiotracksSubmenuView;
    }

    public PlaybackRatesSubmenuView getPlaybackRatesSubmenuView() {
        return playbackRatesSubmenuView;
    }

    public CaptionsSubmenuView getCaptionsSubmenuView() {
        return captionsSubmenuView;
    }

    public QualitySubmenuView getQualitySubmenuView() {
        return qualitySubmenuView;
    }
}
