// Stands in for ExoPlayer's com.google.android.exoplayer2.trackselection.TrackSelectionParameters (nothing is decoded here, so it carries nothing).
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionParameters {
}
