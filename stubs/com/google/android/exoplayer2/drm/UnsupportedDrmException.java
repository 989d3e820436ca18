// Stands in for ExoPlayer's com.google.android.exoplayer2.drm.UnsupportedDrmException: thrown when a DRM scheme isn't supported.
package com.google.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {
}
