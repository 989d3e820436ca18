// Stands in for ExoPlayer's OggExtractor: a gives its factory's one extractor.
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.extractor.Extractor;

public final class OggExtractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[] {new OggExtractor()};
    }
}
