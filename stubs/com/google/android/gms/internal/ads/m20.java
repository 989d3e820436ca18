// Stands in for an obfuscated Google Mobile Ads callback interface (m20).
package com.google.android.gms.internal.ads;

public interface m20 {
    void zza();
}
