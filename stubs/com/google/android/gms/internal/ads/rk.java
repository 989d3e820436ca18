// Stands in for a Google Mobile Ads flag under its obfuscated name (rk): verbose logging is off.
package com.google.android.gms.internal.ads;

public final class rk {
    public static final rk a = new rk();

    public Object f() {
        return Boolean.FALSE;
    }
}
