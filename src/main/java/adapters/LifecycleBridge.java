/*
 * Pairs the host's lifecycle dispatcher with the player's file event dispatcher; both are set once
 * in the constructor and, being final, never replaced.
 */
package adapters;

import app.events.FileEventDispatcher;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;

/**
 * Joins the host's lifecycle to the player's playlist events.
 */
public final class LifecycleBridge {
    public final LifecycleEventDispatcher lifecycle;
    public final FileEventDispatcher fileEvents;

    public LifecycleBridge(LifecycleEventDispatcher lifecycle, FileEventDispatcher fileEvents) {
        this.lifecycle = lifecycle;
        this.fileEvents = fileEvents;
    }
}
