/*
 * Switches a MediaParser's transport stream parsing into HLS mode through the ts.mode parameter.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

public final class HlsParserConfig {
    public static void configureHls(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }
}
