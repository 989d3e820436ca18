// Stand-in for DeepLinkDispatch's BaseDeepLinkDelegate: holds the registries (a) and the configurable path segment
// replacements (e), and b(...) builds the result of a match: an intent for the entry's activity carrying the
// placeholder values as string extras and the "is_deep_link_flag" extra.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Intent;

import deeplinks.DeepLinkRegistryBase;

import h3.DeepLinkMethodResult;
import h3.j_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {
    public final List<? extends DeepLinkRegistryBase> a;
    public final LinkedHashMap<byte[], byte[]> e = new LinkedHashMap<>();

    public BaseDeepLinkDelegate(List<? extends DeepLinkRegistryBase> registries) {
        this.a = registries;
    }

    public final j_2 b(Activity activity, Intent sourceIntent, b_2 match) {
        if (sourceIntent.getData() == null) {
            return new j_2(false, "No Uri in given activity's intent.", null, null);
        }
        if (match == null) {
            return new j_2(false, "DeepLinkEntry cannot be found", null, null);
        }
        try {
            // Unlike DeepLinkDispatch, the source URI and the source intent's extras are not
            // passed on.
            Intent intent = new Intent(activity, Class.forName(match.a.b));
            for (Map.Entry<String, String> parameter : match.b.entrySet()) {
                intent.putExtra(parameter.getKey(), parameter.getValue());
            }
            intent.putExtra("is_deep_link_flag", true);
            return new j_2(true, "", match, new DeepLinkMethodResult(intent, null));
        } catch (ClassNotFoundException e) {
            return new j_2(false, "Deep link to non-existent class: " + match.a.b, match, null);
        }
    }
}
