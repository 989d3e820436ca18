// Stands in for the builder of Tink's generated protos under its obfuscated name (z32): b is the
// message being built.
package com.google.android.gms.internal.ads;

public class z32 {
    public Object b;

    public z32(Object message) {
        this.b = message;
    }

    public void i() {
    }

    public Object f() {
        return b;
    }
}
