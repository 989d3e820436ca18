// Stand-in for ExoPlayer's Id3Frame, the base of the ID3 frames.
package com.google.android.exoplayer2.metadata.id3;

public abstract class Id3Frame implements com.google.android.exoplayer2.metadata.Metadata.Entry {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
