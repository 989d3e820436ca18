/*
 * Delivers LifecycleEvent notifications to listeners by ordinal. Each of ordinals 0 to 2 casts the
 * payload to a queue command class and then calls a no-argument callback: onRefresh, onSave or
 * onClose. Other ordinals are ignored.
 */
package app.events;

import android.os.Handler;

import events.Listener;
import events.QueueClearCommand;
import events.QueueCommand;
import events.QueueItemCommand;

import listeners.CloseListener;
import listeners.RefreshListener;
import listeners.SaveListener;

import java.util.Set;

import player.events.LifecycleEvent;

import parser.ParsedEvent;

public final class SyncEventDispatcher extends EventDispatcher<LifecycleEvent> {

    public SyncEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * No branch passes its payload on. The casts still require the posted payload to match each
     * branch's class, or ClassCastException is thrown before any listener runs.
     */
    @Override
    public final void dispatchToListeners(LifecycleEvent event, Set<Listener> listeners, ParsedEvent parsedEvent) {
        switch (event.ordinal()) {
            case 0:
                // For example, posting ordinal 0 with a QueueClearCommand payload throws
                // ClassCastException here, even though the listeners themselves would only get
                // onRefresh.
                QueueCommand elapsedCommand = (QueueCommand) parsedEvent;
                for (Listener listener : listeners) {
                    RefreshListener progressListener2 = (RefreshListener) listener;
                    progressListener2.onRefresh();
                }
                return;
            case 1:
                QueueClearCommand durationCommand = (QueueClearCommand) parsedEvent;
                for (Listener listener : listeners) {
                    SaveListener durationListener2 = (SaveListener) listener;
                    durationListener2.onSave();
                }
                return;
            case 2:
                QueueItemCommand seekCommand = (QueueItemCommand) parsedEvent;
                for (Listener listener : listeners) {
                    CloseListener seekableListener2 = (CloseListener) listener;
                    seekableListener2.onClose();
                }
                break;
            default:
                break;
        }
    }

}
