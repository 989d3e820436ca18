// Stands in for ExoPlayer's com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker: its playlist errors.
package com.google.android.exoplayer2.source.hls.playlist;

import java.io.IOException;

public interface HlsPlaylistTracker {
    final class PlaylistResetException extends IOException {
    }

    final class PlaylistStuckException extends IOException {
    }
}
