// Stands in for Firebase's Provider (obfuscated x9.b_2): hands out one value.
package x9;

public interface b_2<T> {
    T get();
}
