// Stands in for the video player SDK's base of page event parsers under its obfuscated name (ie_2):
// turns one page event's JSON into the SDK's event, raised by the player held in a_5.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ParsedEvent;

public abstract class ie_2 {
    public final int a;
    public Object a_5;

    public ie_2(int a) {
        this.a = a;
    }

    public abstract ParsedEvent a(Enum e, JSONObject object) throws JSONException;
}
