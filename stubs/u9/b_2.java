// Stands in for Firebase components' EventHandler (obfuscated u9.b_2): a handles a published event.
package u9;

public interface b_2 {
    void a(a_2 event);
}
