/*
 * Delivers FullscreenEvent notifications on top of the handler-based base dispatcher. Only ordinal
 * 0 is handled: its FullscreenCommand payload goes to each JoinListener in the set.
 */
package app.events;

import android.os.Handler;

import events.FullscreenCommand;
import events.Listener;

import listeners.JoinListener;

import java.util.Set;

import player.events.FullscreenEvent;

import parser.ParsedEvent;

public final class StatusEventDispatcher extends EventDispatcher<FullscreenEvent> {

    public StatusEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * Any ordinal other than 0 reaches default and produces no callbacks.
     */
    @Override
    public final void dispatchToListeners(FullscreenEvent event, Set<Listener> listeners, ParsedEvent parsedEvent) {
        switch (event.ordinal()) {
            case 0:
                // A payload that is not a FullscreenCommand throws ClassCastException here, so no
                // listener is called.
                FullscreenCommand commandFullscreen = (FullscreenCommand) parsedEvent;
                for (Listener listener : listeners) {
                    JoinListener fullscreenExitListener = (JoinListener) listener;
                    fullscreenExitListener.onJoin(commandFullscreen);
                }
                break;
            default:
                break;
        }
    }

}
