// Stands in for ExoPlayer's AdPlaybackState (nothing is decoded here, so it carries no ad group).
package com.google.android.exoplayer2.source.ads;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class AdPlaybackState implements Bundleable {
    public static AdPlaybackState a(Bundle bundle) {
        // Ignores the Bundle; ExoPlayer restores the ad groups stored in it.
        return new AdPlaybackState();
    }
}
