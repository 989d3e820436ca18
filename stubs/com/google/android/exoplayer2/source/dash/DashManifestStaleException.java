// Stands in for ExoPlayer's com.google.android.exoplayer2.source.dash.DashManifestStaleException: thrown for a stale DASH manifest.
package com.google.android.exoplayer2.source.dash;

import java.io.IOException;

public final class DashManifestStaleException extends IOException {
}
