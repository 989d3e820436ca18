// Stands in for Tink's AesGcmKeyFormat proto under its obfuscated name (m02).
package com.google.android.gms.internal.ads;

public final class m02 {
    private int keySize;

    public static z32 w() {
        return new z32(new m02());
    }

    public static void z(m02 format, int keySize) {
        format.keySize = keySize;
    }

    /** The serialized proto: key_size is field 2. */
    public byte[] zzau() {
        // Protobuf writes key sizes of 128 up as two varint bytes; here one.
        return new byte[] {0x10, (byte) keySize};
    }
}
