// Stands in for ExoPlayer's com.google.android.exoplayer2.extractor.ExtractorsFactory: the extractors to try on a
// media (b_2.a is the two-argument form's default, which ignores the address).
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors();

    Extractor[] createExtractors(Uri uri, Map map);
}
