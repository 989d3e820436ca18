// Stand-in for ExoPlayer's MediaDrmCallback, the callback that fetches DRM licences.
package com.google.android.exoplayer2.drm;

public interface MediaDrmCallback {
}
