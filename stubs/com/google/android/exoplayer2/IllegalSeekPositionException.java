// Stands in for ExoPlayer's com.google.android.exoplayer2.IllegalSeekPositionException: thrown for a seek outside the timeline.
package com.google.android.exoplayer2;

public final class IllegalSeekPositionException extends IllegalStateException {
}
