// Stands in for ExoPlayer's default cache key (obfuscated a_2.a): the address read.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class a_2 {
    public static String a(DataSpec dataSpec) {
        // Ignores dataSpec.key, which the library's default key uses when set.
        return dataSpec.uri.toString();
    }
}
