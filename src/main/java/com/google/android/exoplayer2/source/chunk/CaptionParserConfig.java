/*
 * Sets MediaParser's overrideInBandCaptionDeclarations parameter to the given Boolean, using the
 * platform key exactly as written.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

public final class CaptionParserConfig {
    public static void setOverrideInBandCaptionDeclarations(MediaParser parameter, Boolean value) {
        parameter.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", value);
    }
}
