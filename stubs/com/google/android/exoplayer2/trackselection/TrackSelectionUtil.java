// Stand-in for ExoPlayer's TrackSelectionUtil: only the factory of an adaptive selection for one definition.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionUtil {
    public interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition);
    }
}
