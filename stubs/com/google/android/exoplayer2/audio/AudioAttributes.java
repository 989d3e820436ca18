// Stands in for ExoPlayer's com.google.android.exoplayer2.audio.AudioAttributes (nothing is decoded here, so it carries nothing).
package com.google.android.exoplayer2.audio;

public class AudioAttributes {
}
