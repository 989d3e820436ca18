// Stands in for ExoPlayer's com.google.android.exoplayer2.mediacodec.MediaCodecRenderer: only its decoder
// initialisation failure, which the player's error mapping reads.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {

    public static class DecoderInitializationException extends Exception {
        public final boolean secureDecoderRequired;
        public final Object codecInfo;

        public DecoderInitializationException(String message, boolean secureDecoderRequired, Object codecInfo) {
            super(message);
            this.secureDecoderRequired = secureDecoderRequired;
            this.codecInfo = codecInfo;
        }
    }
}
