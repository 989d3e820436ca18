// Stands in for ExoPlayer's com.google.android.exoplayer2.audio.AudioProcessor: its error for a format it can't process (audio output is a device).
package com.google.android.exoplayer2.audio;

public interface AudioProcessor {
    final class UnhandledAudioFormatException extends Exception {
    }
}
