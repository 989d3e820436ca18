// Stands in for a Google Mobile Ads internal under its obfuscated name (bj_2): keeps its int code.
package com.google.android.gms.internal.ads;

public final class bj_2 {
    public final int a;

    public bj_2(int a) {
        this.a = a;
    }
}
