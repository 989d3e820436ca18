// Stands in for ExoPlayer's com.google.android.exoplayer2.extractor.Extractor; nothing extracts here.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
