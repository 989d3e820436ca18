// Stands in for ExoPlayer's com.google.android.exoplayer2.Format: what is known of one track.
package com.google.android.exoplayer2;

/**
 * Fields here are settable; ExoPlayer's Format is immutable.
 */
public final class Format {
    public String id;
    public String label;
    public String language;
    public String sampleMimeType;
    public int width = -1;
    public int height = -1;
    public int bitrate = -1;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int roleFlags;
    public float frameRate = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int selectionFlags;
    public com.google.android.exoplayer2.metadata.Metadata metadata;
}
