// Stands in for ExoPlayer's ServerSideAdInsertionMediaSource: a() is the step setAdPlaybackStates posts, which
// stores the new ad playback states.
package com.google.android.exoplayer2.source.ads;

import com.google.common.collect.ImmutableMap;

public final class ServerSideAdInsertionMediaSource {
    public ImmutableMap adPlaybackStates;

    public static void a(ServerSideAdInsertionMediaSource source, ImmutableMap adPlaybackStates) {
        source.adPlaybackStates = adPlaybackStates;
    }
}
