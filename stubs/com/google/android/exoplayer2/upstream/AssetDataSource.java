// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.AssetDataSource (reads the app's assets).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.io.IOException;

public final class AssetDataSource implements DataSource {
    public final Context context;

    public AssetDataSource(Context context) {
        this.context = context;
    }

    public static final class AssetDataSourceException extends IOException {
    }
}
