// Stands in for Google Mobile Ads' obfuscated logger (com.google.android.gms.internal.ads.z10).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class z10 {
    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }
}
