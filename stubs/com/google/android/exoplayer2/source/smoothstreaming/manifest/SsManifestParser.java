// Stands in for ExoPlayer's com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser: its error for a manifest missing a field.
package com.google.android.exoplayer2.source.smoothstreaming.manifest;

import com.google.android.exoplayer2.ParserException;

public final class SsManifestParser {
    public static final class MissingFieldException extends ParserException {
        public MissingFieldException(String fieldName) {
            super("Missing required field: " + fieldName);
        }
    }
}
