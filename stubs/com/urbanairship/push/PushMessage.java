// Stand-in for Airship's PushMessage: the push's data (b); d() gives it as a bundle, and c() its alert text.
package com.urbanairship.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    public final Map<String, String> b;

    public PushMessage(Map<String, String> data) {
        this.b = new HashMap<>(data);
    }

    /** The push bundle. */
    public final Bundle d() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : b.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /** The alert text. */
    public final String c() {
        return b.get("com.urbanairship.push.ALERT");
    }
}
