// Stands in for ExoPlayer's com.google.android.exoplayer2.text.Cue (nothing is decoded here; a cue carries its text).
package com.google.android.exoplayer2.text;

public class Cue {
    public CharSequence text;
}
