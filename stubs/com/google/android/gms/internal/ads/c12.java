// Stands in for the builder of Tink's KeyTemplate proto under its obfuscated name (c12).
package com.google.android.gms.internal.ads;

public final class c12 extends z32 {
    public c12() {
        super(new d12());
    }

    public void k(String typeUrl) {
        ((d12) b).typeUrl = typeUrl;
    }

    public void l(byte[] value) {
        ((d12) b).value = value;
    }

    public void j(int outputPrefixType) {
        ((d12) b).outputPrefixType = outputPrefixType;
    }
}
