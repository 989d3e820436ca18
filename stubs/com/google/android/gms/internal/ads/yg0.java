// Stands in for an obfuscated Google Mobile Ads interface (yg0).
package com.google.android.gms.internal.ads;

public interface yg0 {
    void zzc();
}
