/*
 * Delivers PlaylistEvent notifications to listeners using the base dispatcher's per-ordinal sets.
 * Each of the first three ordinals casts the parsed payload to its own event class and calls one
 * listener interface. Ordinals 0 and 1 forward the payload, ordinal 2 calls onPause with no
 * arguments, and any other ordinal is ignored.
 */
package app.events;

import android.os.Handler;

import events.AdBreakEvent;
import events.Listener;
import events.PlaylistEndCommand;
import events.PlaylistLoadedEvent;

import listeners.PauseListener;
import listeners.ResultListener;
import listeners.SelectListener;

import java.util.Set;

import player.events.PlaylistEvent;

import parser.ParsedEvent;

public final class FileEventDispatcher extends EventDispatcher<PlaylistEvent> {

    public FileEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * Every listener in the set must implement the interface for its branch, and the payload must
     * match that branch's class; otherwise ClassCastException stops the loop part-way.
     */
    @Override
    public final void dispatchToListeners(PlaylistEvent event, Set<Listener> listeners, ParsedEvent parsedEvent) {
        switch (event.ordinal()) {
            case 0:
                PlaylistLoadedEvent playlistLoadedCommand = (PlaylistLoadedEvent) parsedEvent;
                for (Listener listener : listeners) {
                    SelectListener shelfListener2 = (SelectListener) listener;
                    shelfListener2.onSelect(playlistLoadedCommand);
                }
                break;
            case 1:
                AdBreakEvent settingsLoadedCommand = (AdBreakEvent) parsedEvent;
                for (Listener listener : listeners) {
                    ResultListener cardsListener = (ResultListener) listener;
                    cardsListener.onResult(settingsLoadedCommand);
                }
                break;
            case 2:
                // The payload is still cast here, so a payload of the wrong class throws
                // ClassCastException before onPause is called on any listener.
                PlaylistEndCommand stateLoadedCommand = (PlaylistEndCommand) parsedEvent;
                for (Listener listener : listeners) {
                    PauseListener cardsListener2 = (PauseListener) listener;
                    cardsListener2.onPause();
                }
                break;
            default:
                break;
        }
    }

}
