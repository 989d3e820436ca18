/*
 * Delivers PanelEvent notifications to listeners by ordinal. Ordinal 0 casts its payload to
 * StopCommand and calls onZero; ordinal 1 casts to PlayCommand and calls onPlay. Other ordinals
 * are ignored.
 */
package app.events;

import android.os.Handler;

import events.Listener;
import events.PlayCommand;
import events.StopCommand;

import listeners.PlayListener;
import listeners.ZeroListener;

import java.util.Set;

import player.events.PanelEvent;

import parser.ParsedEvent;

public final class ViewEventDispatcher extends EventDispatcher<PanelEvent> {

    public ViewEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * Both branches cast the payload only to check its type and pass nothing on. A payload of the
     * wrong class still stops dispatch with ClassCastException.
     */
    @Override
    public final void dispatchToListeners(PanelEvent event, Set<Listener> listeners, ParsedEvent parsedEvent) {
        switch (event.ordinal()) {
            case 0:
                StopCommand stopCommand = (StopCommand) parsedEvent;
                for (Listener listener : listeners) {
                    ZeroListener displayItemListener = (ZeroListener) listener;
                    displayItemListener.onZero();
                }
                break;
            case 1:
                // Any listener in the set that is not a PlayListener throws ClassCastException
                // here. The remaining listeners then miss onPlay for this event.
                PlayCommand actionCommand = (PlayCommand) parsedEvent;
                for (Listener listener : listeners) {
                    PlayListener settingsDismissedListener = (PlayListener) listener;
                    settingsDismissedListener.onPlay();
                }
                break;
            default:
                break;
        }
    }

}
