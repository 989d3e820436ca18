// Stands in for ExoPlayer's com.google.android.exoplayer2.drm.ExoMediaDrm: its DRM request types.
package com.google.android.exoplayer2.drm;

/**
 * Requests carry only their bytes; ExoPlayer's also carry a server URL.
 */
public interface ExoMediaDrm {

    final class KeyRequest {
        private final byte[] data;

        public KeyRequest(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }

    final class ProvisionRequest {
        private final byte[] data;

        public ProvisionRequest(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }
}
