// Stands in for ExoPlayer's com.google.android.exoplayer2.audio.DefaultAudioSink: its timestamp error (audio output is a device).
package com.google.android.exoplayer2.audio;

public final class DefaultAudioSink implements AudioSink {
    public static final class InvalidAudioTrackTimestampException extends RuntimeException {
    }
}
