// Stands in for ExoPlayer's BaseTrackSelection: a() orders formats by decreasing bitrate, as its track list is sorted.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public abstract class BaseTrackSelection {
    public static int a(Format a, Format b) {
        return b.bitrate - a.bitrate;
    }
}
