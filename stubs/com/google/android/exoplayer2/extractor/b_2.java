// Stands in for ExoPlayer's default ExtractorsFactory.createExtractors(Uri, Map) (obfuscated b_2.a): the
// factory's extractors, whatever the address.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public final class b_2 {
    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
