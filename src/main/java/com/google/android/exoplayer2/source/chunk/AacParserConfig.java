/*
 * Sets MediaParser's transport stream ignoreAacStream parameter to the given Boolean.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

public final class AacParserConfig {
    public static void setIgnoreAacStream(MediaParser parameter, Boolean value) {
        parameter.setParameter("android.media.mediaparser.ts.ignoreAacStream", value);
    }
}
