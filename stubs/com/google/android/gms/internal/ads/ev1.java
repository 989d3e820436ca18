// Stands in for Tink's AesGcmParameters under its obfuscated name (ev1): key size in bytes and
// variant.
package com.google.android.gms.internal.ads;

import keys.KeyParameters;

public final class ev1 extends KeyParameters {
    public final int b0;
    public final dv1 c0;

    public ev1(int keySize, dv1 variant) {
        this.b0 = keySize;
        this.c0 = variant;
    }
}
