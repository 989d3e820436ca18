/*
 * Gives ExoPlayer a new AssetDataSource on every createDataSource call, each bound to the context
 * passed at construction.
 */
package media;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Asset source factory
 */
public final class AssetSourceFactory implements DataSource.Factory {
    private final Context context;

    public AssetSourceFactory(final Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public final DataSource createDataSource() {
        return new AssetDataSource(this.context);
    }
}
