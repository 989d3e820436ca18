// Stands in for Airship's JsonMap: the values put in its builder, by key.
package json;

import java.util.HashMap;
import java.util.Map;

public class JsonMap {
    public final Map<String, Object> map;

    JsonMap(Map<String, Object> map) {
        this.map = map;
    }

    public static class Builder {
        private final Map<String, Object> map = new HashMap<>();

        public Builder put(String key, Object value) {
            map.put(key, value);
            return this;
        }

        public JsonMap build() {
            return new JsonMap(new HashMap<>(map));
        }
    }
}
