// Stands in for AndroidX core's Consumer (androidx.core.util.Consumer, obfuscated p0.a_2): accept takes a value.
package p0;

public interface a_2<T> {
    void accept(T value);
}
