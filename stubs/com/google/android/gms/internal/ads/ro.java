// Stand-in for an obfuscated ads settings holder (package com.google.android.gms.internal.ads): it carries the
// script bridge ad clicks are reported through.
package com.google.android.gms.internal.ads;

public final class ro {
    public final Object bridge;

    public ro(Object bridge) {
        this.bridge = bridge;
    }
}
