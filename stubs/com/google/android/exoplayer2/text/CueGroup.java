// Stands in for ExoPlayer's com.google.android.exoplayer2.text.CueGroup (nothing is decoded here, so it carries nothing).
package com.google.android.exoplayer2.text;

public class CueGroup {
}
