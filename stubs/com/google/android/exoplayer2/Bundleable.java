// Stands in for ExoPlayer's com.google.android.exoplayer2.Bundleable: an object that a Creator rebuilds from a
// Bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
