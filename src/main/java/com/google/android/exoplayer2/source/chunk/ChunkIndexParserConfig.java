/*
 * Sets MediaParser's exposeChunkIndexAsMediaFormat parameter to the given Boolean, using the
 * platform key as written.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

public final class ChunkIndexParserConfig {
    public static void setExposeChunkIndex(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", value);
    }
}
