// Stands in for a Google Mobile Ads internal under its obfuscated name (oq0): keeps its int code.
package com.google.android.gms.internal.ads;

public final class oq0 {
    public final int a;

    public oq0(int a) {
        this.a = a;
    }
}
