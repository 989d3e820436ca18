// Stands in for ExoPlayer's Id3Decoder as far as its frame predicate: a is the predicate that decodes no frame.
package com.google.android.exoplayer2.metadata.id3;

public final class Id3Decoder {
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
