// Stands in for Google Mobile Ads' obfuscated checked exception (zzcd).
package com.google.android.gms.internal.ads;

public class zzcd extends Exception {
    public zzcd(String message, Throwable cause) {
        super(message, cause);
    }

    public static zzcd a(String message, Throwable cause) {
        return new zzcd(message, cause);
    }
}
