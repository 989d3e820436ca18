// Stands in for ExoPlayer's com.google.android.exoplayer2.Tracks (nothing is decoded here, so it carries nothing).
package com.google.android.exoplayer2;

public class Tracks {
}
