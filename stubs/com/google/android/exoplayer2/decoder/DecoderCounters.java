// Stands in for ExoPlayer's com.google.android.exoplayer2.decoder.DecoderCounters (nothing is decoded here).
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
