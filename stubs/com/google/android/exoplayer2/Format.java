// Stands in for ExoPlayer's com.google.android.exoplayer2.Format: what is known of one track.
package com.google.android.exoplayer2;

public final class Format {
    public String id;
    public String label;
    public String language;
    public String sampleMimeType;
    public int width = -1;
    public int height = -1;
    public int bitrate = -1;
}
