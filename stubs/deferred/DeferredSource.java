// Stand-in for Firebase's Deferred: its handler runs once the component is available.
package deferred;

public interface DeferredSource {
    interface Handler {
        void handle(DeferredComponent component);
    }
}
