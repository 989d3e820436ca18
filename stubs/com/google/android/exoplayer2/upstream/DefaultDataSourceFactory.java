// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.DefaultDataSourceFactory: hands out the
// HTTP data sources it was built with.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public final Context context;
    public final TransferListener listener;
    public final DataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseFactory) {
        this.context = context;
        this.listener = listener;
        this.baseFactory = baseFactory;
    }

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this(context, null, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    @Override
    public DataSource createDataSource() {
        // Returns the base source unwrapped and never attaches the listener, whereas ExoPlayer
        // wraps it in a DefaultDataSource.
        return baseFactory.createDataSource();
    }
}
