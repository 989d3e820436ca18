// Stands in for a Google Mobile Ads internal under its obfuscated name (u70): keeps its int code.
package com.google.android.gms.internal.ads;

public final class u70 {
    public final int a;

    public u70(int a) {
        this.a = a;
    }
}
