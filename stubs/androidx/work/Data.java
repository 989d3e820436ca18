// Stands in for AndroidX WorkManager's Data: a worker's input values; b gets the string under a key.
package androidx.work;

import java.util.Map;

public final class Data {
    private final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        // Keeps the caller's map itself; the real Data copies it.
        this.values = values;
    }

    public String b(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
