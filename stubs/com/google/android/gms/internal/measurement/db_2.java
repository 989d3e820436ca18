// Stands in for a Google Analytics for Firebase (measurement) flag holder under its obfuscated name (db_2): its shared
// instance (b) supplies (a) the flag set (eb_2).
package com.google.android.gms.internal.measurement;

public final class db_2 {
    public static final db_2 b = new db_2();

    public final Supplier a = new Supplier();

    public static final class Supplier {
        private final eb_2 flags = new eb_2();

        public Object zza_3() {
            return flags;
        }
    }
}
