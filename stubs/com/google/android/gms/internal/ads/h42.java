// Stands in for an obfuscated Google Mobile Ads / Tink interface (h42).
package com.google.android.gms.internal.ads;

public interface h42 {
}
