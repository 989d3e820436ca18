/*
 * Sets MediaParser's exposeDummySeekMap parameter to the given Boolean through the platform
 * parameter key.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

public final class SeekMapParserConfig {
    public static void setExposeDummySeekMap(MediaParser parameter, Boolean value) {
        parameter.setParameter("android.media.mediaparser.exposeDummySeekMap", value);
    }
}
