// Stands in for an obfuscated Google Mobile Ads callback interface (yi0) that takes a value.
package com.google.android.gms.internal.ads;

public interface yi0 {
    void zza(Object value);
}
