// Stand-in for AndroidX's androidx.collection.ArrayMap: a HashMap.
package androidx.collection;

public class ArrayMap<K, V> extends java.util.HashMap<K, V> {
}
