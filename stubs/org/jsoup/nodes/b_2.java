// Stand-in for jsoup's Attributes under its obfuscated name (org.jsoup.nodes.b_2): n reads a value,
// ignoring case, "" when absent.
package org.jsoup.nodes;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class b_2 {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        // A repeated put keeps the first value here; jsoup's put replaces it.
        values.putIfAbsent(key.toLowerCase(Locale.ROOT), value);
    }

    public boolean has(String key) {
        return values.containsKey(key.toLowerCase(Locale.ROOT));
    }

    public String n(String key) {
        String value = values.get(key.toLowerCase(Locale.ROOT));
        return value == null ? "" : value;
    }
}
