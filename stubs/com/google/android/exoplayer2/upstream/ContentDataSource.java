// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.ContentDataSource: its read error.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public final class ContentDataSource {
    public static final class ContentDataSourceException extends IOException {
    }
}
