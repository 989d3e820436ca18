// Stands in for Firebase's Deferred (obfuscated x9.a_2); a_3 is told once the deferred value's provider is there.
package x9;

public interface a_2<T> {
    interface a_3<T> {
        void b(b_2<T> provider);
    }
}
