/*
 * Delivers MetadataEvent notifications through FilteredEventDispatcher, reusing the shared file
 * and player dispatchers. handleEvent casts the payload for ordinal 0 or 1 and then calls a
 * no-argument callback, onWarn or onJoined, on each listener. Any other ordinal is ignored.
 */
package app.events;

import android.os.Handler;

import events.Listener;
import events.MetadataCommand;
import events.SettingsDialog;

import listeners.JoinedListener;
import listeners.WarnListener;

import java.util.Set;

import player.events.MetadataEvent;

import parser.ParsedEvent;

public final class PlaybackEventDispatcher2 extends FilteredEventDispatcher {

    public PlaybackEventDispatcher2(Handler handler, FileEventDispatcher fileEvents, PlayerEventDispatcher playerEventDispatcher) {
        // The parent receives an empty MetadataEvent array rather than any listed constants.
        super(handler, fileEvents, playerEventDispatcher, new MetadataEvent[0]);
    }

    /**
     * Neither branch forwards its payload, but each one still casts it. A payload of the wrong
     * class therefore throws ClassCastException before any listener runs.
     */
    @Override
    public final void handleEvent(Enum event, Set listeners, ParsedEvent parsedEvent) {
        MetadataEvent metadataEvent = (MetadataEvent) event;
        switch (metadataEvent.ordinal()) {
            case 0:
                MetadataCommand metadataCommand = (MetadataCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    WarnListener nextUpViewListener = (WarnListener) listener;
                    nextUpViewListener.onWarn();
                }
                return;
            case 1:
                SettingsDialog mutableCaptionsMetaEvent = (SettingsDialog) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    JoinedListener nextUpView = (JoinedListener) listener;
                    nextUpView.onJoined();
                }
                break;
            default:
                break;
        }
    }

}
