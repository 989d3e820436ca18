// Stands in for a Google Analytics for Firebase (measurement) flag set under its obfuscated name (tc_2): the flag is off.
package com.google.android.gms.internal.measurement;

public final class tc_2 {
    public Object zzb() {
        return Boolean.FALSE;
    }
}
