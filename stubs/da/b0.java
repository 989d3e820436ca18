// Stands in for Firebase Messaging's RequestDeduplicator (obfuscated da.b0): b holds the token requests under way,
// by sender.
package da;

import java.util.HashMap;
import java.util.Map;

public final class b0 {
    public final Map<String, Object> b = new HashMap<>();
}
