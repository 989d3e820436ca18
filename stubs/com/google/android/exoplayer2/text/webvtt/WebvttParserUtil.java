// Stands in for ExoPlayer's com.google.android.exoplayer2.text.webvtt.WebvttParserUtil: header check and timestamps.
package com.google.android.exoplayer2.text.webvtt;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class WebvttParserUtil {
    public static void validateWebvttHeaderLine(ParsableByteArray input) throws ParserException {
        String line = input.readLine();
        // A plain prefix test: it accepts "WEBVTTX" and rejects a leading byte order mark, both
        // unlike ExoPlayer.
        if (line == null || !line.startsWith("WEBVTT")) {
            throw new ParserException("Expected WEBVTT. Got " + line);
        }
    }

    /** Parses "[hh:]mm:ss.ttt" into microseconds. */
    public static long parseTimestampUs(String timestamp) {
        long value = 0;
        String[] parts = timestamp.split("\\.", 2);
        for (String group : parts[0].split(":")) {
            value = value * 60 + Long.parseLong(group.trim());
        }
        value *= 1000;
        if (parts.length == 2) {
            value += Long.parseLong(parts[1].trim());
        }
        return value * 1000;
    }
}
