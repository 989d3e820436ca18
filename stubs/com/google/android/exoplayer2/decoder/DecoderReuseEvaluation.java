// Stands in for ExoPlayer's com.google.android.exoplayer2.decoder.DecoderReuseEvaluation (the device loads nothing to describe).
package com.google.android.exoplayer2.decoder;

public final class DecoderReuseEvaluation {
}
