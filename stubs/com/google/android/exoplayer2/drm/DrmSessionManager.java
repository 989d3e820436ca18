// Stands in for ExoPlayer's com.google.android.exoplayer2.drm.DrmSessionManager.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
}
