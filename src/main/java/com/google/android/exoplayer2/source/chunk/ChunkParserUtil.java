/*
 * Provides two unrelated platform setters: one hands a caption format list to MediaParser, and the
 * other sets the text around an editor's cursor.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;

public final class ChunkParserUtil {
    public static void setExposeCaptionFormats(MediaParser parameter, ArrayList captionFormat) {
        parameter.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormat);
    }

    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence surrundingSubText) {
        // An offset of 0 tells the platform that the sub text starts at the beginning of the full
        // editor text.
        editorInfo.setInitialSurroundingSubText(surrundingSubText, 0);
    }
}
