// Stands in for the video player SDK's public view com.jwplayer.ui.views.CueMarkerSeekbar (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

public class CueMarkerSeekbar extends FrameLayout {
    public List chapterCueMarkers;

    public CueMarkerSeekbar(Context context) { super(context); }

    public void setChapterCueMarkers(List chapterCueMarkers) { this.chapterCueMarkers = chapterCueMarkers; }
}
