// Stands in for Piano Composer's event handler: says which events it takes and handles them.
package handlers;

import events.ComposerEvent;

public interface ComposerEventHandler {
    boolean canHandle(ComposerEvent event);

    void handle(ComposerEvent event);
}
