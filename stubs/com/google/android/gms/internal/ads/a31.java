// Stand-in for an obfuscated holder class (package com.google.android.gms.internal.ads): a value and a kind code,
// here the related-content update that carries the list of items.
package com.google.android.gms.internal.ads;

public final class a31 {
    public final Object b;
    public final int a;

    public a31(Object b, int a) {
        this.b = b;
        this.a = a;
    }
}
