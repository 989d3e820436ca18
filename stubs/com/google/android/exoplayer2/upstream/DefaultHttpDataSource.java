// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.DefaultHttpDataSource: keeps the HTTP
// settings a read of the media would use.
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public final class DefaultHttpDataSource implements DataSource {
    public final Factory settings;

    /**
     * Keeps the factory itself, so later changes to the user agent or timeouts reach sources
     * already made, whereas ExoPlayer passes those values in at creation.
     */
    DefaultHttpDataSource(Factory settings) {
        this.settings = settings;
    }

    public static final class Factory implements DataSource.Factory {
        public String userAgent;
        public TransferListener transferListener;
        public int connectTimeoutMs = 8000;
        public int readTimeoutMs = 8000;
        public boolean allowCrossProtocolRedirects;
        public final Map<String, String> requestProperties = new HashMap<>();

        public Factory setUserAgent(String userAgent) { this.userAgent = userAgent; return this; }
        public Factory setTransferListener(TransferListener transferListener) { this.transferListener = transferListener; return this; }
        public Factory setConnectTimeoutMs(int connectTimeoutMs) { this.connectTimeoutMs = connectTimeoutMs; return this; }
        public Factory setReadTimeoutMs(int readTimeoutMs) { this.readTimeoutMs = readTimeoutMs; return this; }
        public Factory setAllowCrossProtocolRedirects(boolean allow) { this.allowCrossProtocolRedirects = allow; return this; }
        public Factory setDefaultRequestProperties(Map<String, String> properties) { requestProperties.clear(); requestProperties.putAll(properties); return this; }

        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(this);
        }
    }
}
