// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.RawResourceDataSource: its read error.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public final class RawResourceDataSource {
    /**
     * Carries no message or cause, unlike the library's exception.
     */
    public static final class RawResourceDataSourceException extends IOException {
    }
}
