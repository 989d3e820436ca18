// Stands in for Tink's AesGcmParameters.Variant under its obfuscated name (dv1): TINK, CRUNCHY,
// NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class dv1 {
    public static final dv1 b = new dv1("TINK");
    public static final dv1 c = new dv1("CRUNCHY");
    public static final dv1 d = new dv1("NO_PREFIX");

    private final String name;

    private dv1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
