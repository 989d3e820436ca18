// Stands in for a Google Analytics for Firebase (measurement) flag holder under its obfuscated name (sc_2): its shared
// instance (b) supplies (a) the flag set (tc_2).
package com.google.android.gms.internal.measurement;

public final class sc_2 {
    public static final sc_2 b = new sc_2();

    public final Supplier a = new Supplier();

    public static final class Supplier {
        private final tc_2 flags = new tc_2();

        public Object zza_3() {
            return flags;
        }
    }
}
