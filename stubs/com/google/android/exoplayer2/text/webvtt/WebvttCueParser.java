// Stands in for ExoPlayer's com.google.android.exoplayer2.text.webvtt.WebvttCueParser: reads one cue block
// (optional id line, timing line, text lines up to a blank line); styles and settings are ignored.
package com.google.android.exoplayer2.text.webvtt;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

public final class WebvttCueParser {
    public static WebvttCueInfo parseCue(ParsableByteArray input, List<WebvttCssStyle> styles) {
        String line = input.readLine();
        if (line == null) {
            return null;
        }
        if (!line.contains("-->")) {
            line = input.readLine();
            if (line == null || !line.contains("-->")) {
                return null;
            }
        }
        String[] times = line.split("-->");
        long startTimeUs;
        long endTimeUs;
        try {
            startTimeUs = WebvttParserUtil.parseTimestampUs(times[0].trim());
            endTimeUs = WebvttParserUtil.parseTimestampUs(times[1].trim().split("[ \\t]")[0]);
        } catch (NumberFormatException e) {
            return null;
        }
        // Joins text lines raw; ExoPlayer also parses tags, entities, styles and cue settings, all
        // ignored here.
        StringBuilder text = new StringBuilder();
        while ((line = input.readLine()) != null && !line.isEmpty()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
        Cue cue = new Cue();
        cue.text = text.toString();
        return new WebvttCueInfo(cue, startTimeUs, endTimeUs);
    }
}
