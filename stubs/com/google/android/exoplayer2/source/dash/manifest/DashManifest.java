// Stands in for ExoPlayer's com.google.android.exoplayer2.source.dash.manifest.DashManifest.
package com.google.android.exoplayer2.source.dash.manifest;

public class DashManifest {
    public final boolean dynamic;

    public DashManifest(boolean dynamic) {
        this.dynamic = dynamic;
    }
}
