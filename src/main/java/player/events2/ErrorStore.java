/*
 * Handles playback events from the web player and also lets native code raise warnings and errors
 * through the same listeners. Every event passes through notifyListeners. For an indexed event, it
 * first drops the matching entry from the shared pending-request map, then rebuilds the event as a
 * PlayerErrorEvent. An ErrorCodeCommand is rebuilt as a new command. Both are rebuilt with a null
 * first argument before the base class forwards them.
 */
package player.events2;

import android.os.Handler;

import ad.events.json.PlayerStateCommandFactory;

import app.events.EventDispatcher;

import app.player.web.SafeWebView;

import com.google.android.gms.internal.ads.ga1;

import events.ErrorCodeCommand;
import events.PlayerErrorEvent;

import parser.ParsedEvent;

import player.events.IndexedEvent;
import player.events.PlaybackEvent;

import java.util.Map;

public final class ErrorStore extends Item<PlaybackEvent> {
    public final ga1 pendingRequests;

    public ErrorStore(Handler uiHandler, Handler identifierHandler, SafeWebView webView, PlayerStateCommandFactory commandFactory, EventDispatcher[] listeners, ga1 pendingRequests) {
        super(uiHandler, identifierHandler, webView, "PlaybackEventHandler", PlaybackEvent.class, commandFactory, listeners);
        this.pendingRequests = pendingRequests;
    }

    public final void reportWarning(int errorCode, String errorMessage) {
        ErrorCodeCommand command = new ErrorCodeCommand(null, errorMessage, errorCode);
        notifyListeners(PlaybackEvent.WARNING, command);
    }

    public final void reportError(int errorCode, String errorMessage) {
        notifyListeners(PlaybackEvent.ERROR, new PlayerErrorEvent(null, errorMessage, errorCode));
    }

    @Override
    public final void notifyListeners(PlaybackEvent event, ParsedEvent parsedEvent) {
        ParsedEvent newEvent = parsedEvent;
        if (newEvent instanceof IndexedEvent) {
            IndexedEvent indexedEvent = (IndexedEvent) newEvent;
            int i = indexedEvent.index;
            // An index of -1 skips the removal, leaving the pending map untouched.
            if (i != -1) {
                ((Map) this.pendingRequests.b).remove(Integer.valueOf(i));
            }
            // Listeners receive only a PlayerErrorEvent carrying the message and code, never the
            // IndexedEvent itself.
            newEvent = new PlayerErrorEvent(null, indexedEvent.message, indexedEvent.code);
        } else if (newEvent instanceof ErrorCodeCommand) {
            // The command is copied into a new one with the same message and code, and a null
            // first argument.
            newEvent = new ErrorCodeCommand(null, ((ErrorCodeCommand) newEvent).message, ((ErrorCodeCommand) newEvent).code);
        }
        super.notifyListeners(event, newEvent);
    }
}
