// Stands in for Airship's PreferenceDataStore: keeps the values put in it, in memory.
package preferences;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
