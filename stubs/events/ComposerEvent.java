// Stands in for Piano Composer's Event: what an experience asks for (its payload).
package events;

public class ComposerEvent {
    public final Object payload;

    public ComposerEvent(Object payload) {
        this.payload = payload;
    }
}
