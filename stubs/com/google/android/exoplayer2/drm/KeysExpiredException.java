// Stands in for ExoPlayer's com.google.android.exoplayer2.drm.KeysExpiredException: thrown when licence keys have expired.
package com.google.android.exoplayer2.drm;

public final class KeysExpiredException extends Exception {
}
