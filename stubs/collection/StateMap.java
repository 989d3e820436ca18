// Stand-in for AndroidX's ArrayMap: a plain map.
package collection;

import java.util.HashMap;

public class StateMap<K, V> extends HashMap<K, V> {
}
