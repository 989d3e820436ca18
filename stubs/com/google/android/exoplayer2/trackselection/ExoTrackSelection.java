// Stand-in for ExoPlayer's ExoTrackSelection: a selection of tracks, made from its Definition.
package com.google.android.exoplayer2.trackselection;

public interface ExoTrackSelection {
    final class Definition {
    }
}
