// Stand-in for the video player SDK's casting bridge (obfuscated com.jwplayer.b.g): no cast device
// is ever found, so a() is always false and the cast player is never reached.
package com.jwplayer.b;

public class g {
    public final h a = new h();

    public boolean a() {
        return false;
    }
}
