// Stands in for Tink's AES-GCM proto serialization under its obfuscated name (gv1).
package com.google.android.gms.internal.ads;

public final class gv1 {
    public static final jx1 a = new jx1();
}
