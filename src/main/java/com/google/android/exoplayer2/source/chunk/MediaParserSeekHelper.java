/*
 * Wraps two MediaParser calls: one advances parsing by reading from a seekable input, and one
 * turns the Matroska Cues-based seeking parameter on or off.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

import java.io.IOException;

public final class MediaParserSeekHelper {
    public static void advance(MediaParser mediaParser, MediaParser.SeekableInputReader sourceInterface) throws IOException {
        // Any IOException from reading the input propagates to the caller.
        mediaParser.advance(sourceInterface);
    }

    public static void setDisableCuesSeeking(MediaParser parameter, Boolean value) {
        parameter.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", value);
    }
}
