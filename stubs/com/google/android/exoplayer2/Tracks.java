// Stands in for ExoPlayer's com.google.android.exoplayer2.Tracks and its groups (nothing is decoded here, so they
// carry nothing).
package com.google.android.exoplayer2;

import android.os.Bundle;

public class Tracks implements Bundleable {
    public static Tracks a(Bundle bundle) {
        return new Tracks();
    }

    public static final class Group implements Bundleable {
        public static Group a(Bundle bundle) {
            return new Group();
        }
    }
}
