// Stand-in for an obfuscated holder class (package com.google.android.gms.internal.ads): one boolean flag,
// here whether local playback was playing when a cast route was picked.
package com.google.android.gms.internal.ads;

public final class ui0 {
    public boolean a;
}
