// Stands in for the player SDK's media address resolver, kept under the obfuscated name o40: hands an
// address back as the player will load it.
package com.google.android.gms.internal.ads;

public final class o40 {
    public String a(String url) {
        return url;
    }
}
