/*
 * Delivers SeekEvent notifications through FilteredEventDispatcher, which it builds from the
 * shared file and player dispatchers. handleEvent handles ordinals 0 to 2. Each of them casts the
 * payload to its seek or time class and passes it to a matching listener callback: onAction,
 * onDetail or onMenu. Other ordinals are ignored.
 */
package app.events;

import android.os.Handler;

import events.ContentTimeInfo;
import events.Listener;
import events.SeekCommand;
import events.SeekOffsetCommand;

import listeners.ActionListener;
import listeners.DetailListener;
import listeners.MenuListener;

import java.util.Set;

import player.events.SeekEvent;

import parser.ParsedEvent;

public final class TrackEventDispatcher2 extends FilteredEventDispatcher {

    public TrackEventDispatcher2(Handler handler, FileEventDispatcher fileEvents, PlayerEventDispatcher playerEventDispatcher) {
        // The parent gets an empty SeekEvent array, not any specific constants.
        super(handler, fileEvents, playerEventDispatcher, new SeekEvent[0]);
    }

    /**
     * The event and listener set arrive as raw types. A non-SeekEvent event, or a listener lacking
     * the interface its branch expects, throws ClassCastException.
     */
    @Override
    public final void handleEvent(Enum event, Set listeners, ParsedEvent parsedEvent) {
        SeekEvent seekEvent = (SeekEvent) event;
        switch (seekEvent.ordinal()) {
            case 0:
                // A payload of the wrong class throws here, before the loop begins, so none of the
                // listeners is called for this event.
                SeekOffsetCommand elapsedCommand = (SeekOffsetCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    ActionListener progressListener3 = (ActionListener) listener;
                    progressListener3.onAction(elapsedCommand);
                }
                return;
            case 1:
                SeekCommand durationCommand = (SeekCommand) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    DetailListener durationListener3 = (DetailListener) listener;
                    durationListener3.onDetail(durationCommand);
                }
                return;
            case 2:
                // The ContentTimeInfo payload is passed unchanged to each MenuListener's onMenu.
                ContentTimeInfo fileCommand = (ContentTimeInfo) parsedEvent;
                for (Listener listener : (Set<Listener>) listeners) {
                    MenuListener seekableListener3 = (MenuListener) listener;
                    seekableListener3.onMenu(fileCommand);
                }
                break;
            default:
                break;
        }
    }
}
