// Stands in for Tink's KeyTemplate proto under its obfuscated name (d12).
package com.google.android.gms.internal.ads;

public final class d12 {
    public String typeUrl;
    public byte[] value;
    public int outputPrefixType;

    public static c12 u() {
        return new c12();
    }
}
