// Stands in for Tink's ParametersSerializer registration under its obfuscated name (jx1).
package com.google.android.gms.internal.ads;

public final class jx1 {
}
