// Stands in for Tink's ProtoParametersSerialization under its obfuscated name (vx1): holds the key
// template.
package com.google.android.gms.internal.ads;

public final class vx1 {
    public final d12 b;

    private vx1(d12 template) {
        this.b = template;
    }

    public static vx1 a(d12 template) {
        return new vx1(template);
    }
}
