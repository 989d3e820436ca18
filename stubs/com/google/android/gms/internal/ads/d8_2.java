// Stand-in for a Play services ads helper under its obfuscated name (d8_2) that converts a
// playlist item's external metadata to and from JSON; the metadata carries no values here.
package com.google.android.gms.internal.ads;

import app.playlist.ExternalMetadata;

import org.json.JSONObject;

public final class d8_2 {

    public static ExternalMetadata f(JSONObject json) {
        return new ExternalMetadata();
    }

    public static JSONObject h(ExternalMetadata metadata) {
        return new JSONObject();
    }
}
