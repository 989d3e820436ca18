// Stand-in for the video player SDK's cast player (obfuscated com.jwplayer.b.h): with no device it
// holds no media and ignores rate and track changes.
package com.jwplayer.b;

import app.playlist.PlaylistItem;

import java.util.List;

public class h {
    public List<PlaylistItem> a() {
        return null;
    }

    public void a(float rate) {
    }

    public void a(int trackIndex) {
    }
}
