// Stands in for ExoPlayer's com.google.android.exoplayer2.decoder.DecoderException: a decoder's error.
package com.google.android.exoplayer2.decoder;

public class DecoderException extends Exception {
}
