// Stands in for ExoPlayer's com.google.android.exoplayer2.mediacodec.MediaCodecUtil: its error when decoders can't be queried.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    public static class DecoderQueryException extends Exception {
    }
}
