// Stands in for ExoPlayer's TsExtractor: a gives its factory's one extractor.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class TsExtractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[] {new TsExtractor()};
    }
}
