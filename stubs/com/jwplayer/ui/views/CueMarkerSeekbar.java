// Stands in for the video player SDK's public view com.jwplayer.ui.views.CueMarkerSeekbar (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.SeekBar;

import java.util.List;

public class CueMarkerSeekbar extends SeekBar {
    public List chapterCueMarkers;
    public List adCueMarkers;
    public int timeElapsed;
    public int durationTimeRemaining;

    public CueMarkerSeekbar(Context context) { super(context); }

    public void setChapterCueMarkers(List chapterCueMarkers) { this.chapterCueMarkers = chapterCueMarkers; }

    public void setAdCueMarkers(List adCueMarkers) { this.adCueMarkers = adCueMarkers; }

    public void setTimeElapsed(int timeElapsed) { this.timeElapsed = timeElapsed; }

    public void setDurationTimeRemaining(int durationTimeRemaining) { this.durationTimeRemaining = durationTimeRemaining; }
}
