// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.DataSource (reading is a device here).
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
