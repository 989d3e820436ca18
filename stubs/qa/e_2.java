// Stands in for Firebase Performance's Optional (obfuscated qa.e_2): a value that may be missing (b: is there).
package qa;

public class e_2<T> {
    public final T value;

    public e_2(T value) {
        this.value = value;
    }

    public boolean b() {
        return value != null;
    }
}
