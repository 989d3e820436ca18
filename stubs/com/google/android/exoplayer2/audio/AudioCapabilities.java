// Stands in for ExoPlayer's com.google.android.exoplayer2.audio.AudioCapabilities (the audio output's abilities).
package com.google.android.exoplayer2.audio;

public final class AudioCapabilities {
}
