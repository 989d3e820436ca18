// Stand-in for ExoPlayer's RandomTrackSelection and its Factory (a = the factory's per-definition step).
package com.google.android.exoplayer2.trackselection;

public final class RandomTrackSelection implements ExoTrackSelection {
    public static final class Factory {
        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection();
        }
    }
}
