// Stands in for ExoPlayer's com.google.android.exoplayer2.drm.DrmSession: its error (decryption is a device).
package com.google.android.exoplayer2.drm;

import java.io.IOException;

public interface DrmSession {
    class DrmSessionException extends IOException {
    }
}
