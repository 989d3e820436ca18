// Stands in for ExoPlayer's com.google.android.exoplayer2.drm.DefaultDrmSessionManager: keeps the licence callback
// (decryption is a device here).
package com.google.android.exoplayer2.drm;

public final class DefaultDrmSessionManager implements DrmSessionManager {
    public final MediaDrmCallback callback;

    DefaultDrmSessionManager(MediaDrmCallback callback) {
        this.callback = callback;
    }

    public static final class MissingSchemeDataException extends Exception {
    }

    public static final class Builder {
        public DefaultDrmSessionManager build(MediaDrmCallback callback) {
            return new DefaultDrmSessionManager(callback);
        }
    }
}
