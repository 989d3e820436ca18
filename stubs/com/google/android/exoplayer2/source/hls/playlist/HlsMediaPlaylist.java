// Stands in for ExoPlayer's com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist.
package com.google.android.exoplayer2.source.hls.playlist;

public final class HlsMediaPlaylist {
    public final boolean hasEndTag;

    public HlsMediaPlaylist(boolean hasEndTag) {
        this.hasEndTag = hasEndTag;
    }
}
