// Stands in for ExoPlayer's com.google.android.exoplayer2.audio.AudioSink: its errors (audio output is a device).
package com.google.android.exoplayer2.audio;

public interface AudioSink {
    final class ConfigurationException extends Exception {
    }

    final class InitializationException extends Exception {
    }

    final class WriteException extends Exception {
    }
}
