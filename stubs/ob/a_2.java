// Stands in for an obfuscated library loader (ob.a_2): a_3 is its listener, a handed the loaded value.
package ob;

public interface a_2 {
    interface a_3 {
        void a(Object value);
    }
}
