// Stands in for an obfuscated Mobile Ads helper (kh0) that holds the context the player page's web
// view client starts its external intents from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class kh0 {
    public final Context a;

    public kh0(Context context) {
        this.a = context;
    }
}
