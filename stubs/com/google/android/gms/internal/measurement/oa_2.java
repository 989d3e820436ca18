// Stands in for a Google Analytics for Firebase (measurement) flag under its obfuscated name (oa_2):
// the flag is off.
package com.google.android.gms.internal.measurement;

public final class oa_2 {
    public static final oa_2 b = new oa_2();

    public oa_2 zza_3() {
        return this;
    }

    public Object z() {
        return Boolean.FALSE;
    }
}
