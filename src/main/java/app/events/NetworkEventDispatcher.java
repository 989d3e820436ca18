/*
 * Delivers QualityEvent notifications to three listener interfaces, one per ordinal from 0 to 2.
 * Every branch casts the parsed payload to its own level event class and passes it to each
 * listener's single callback. Ordinals outside that range are ignored.
 */
package app.events;

import android.os.Handler;

import events.Listener;
import events.LevelSelectedEvent;
import events.LevelsChangedEvent;
import events.LevelsListEvent;

import listeners.InfoListener;
import listeners.OpenItemListener;
import listeners.PickListener;

import java.util.Set;

import player.events.QualityEvent;

import parser.ParsedEvent;

public final class NetworkEventDispatcher extends EventDispatcher<QualityEvent> {

    public NetworkEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * Because matching is by ordinal, the order of the QualityEvent constants decides the pairing.
     * For example, ordinal 1 expects a LevelSelectedEvent payload and listeners that implement
     * OpenItemListener.
     */
    @Override
    public final void dispatchToListeners(QualityEvent event, Set<Listener> listeners, ParsedEvent parsedEvent) {
        switch (event.ordinal()) {
            case 0:
                LevelsListEvent qualityLevelsList = (LevelsListEvent) parsedEvent;
                for (Listener listener : listeners) {
                    PickListener levelsListener = (PickListener) listener;
                    levelsListener.onPick(qualityLevelsList);
                }
                return;
            case 1:
                LevelSelectedEvent qualityLevelSelected = (LevelSelectedEvent) parsedEvent;
                for (Listener listener : listeners) {
                    OpenItemListener levelsListener2 = (OpenItemListener) listener;
                    levelsListener2.onOpenItem(qualityLevelSelected);
                }
                return;
            case 2:
                // Any listener in the set that is not an InfoListener throws ClassCastException
                // here. Listeners later in the iteration are then skipped for this event.
                LevelsChangedEvent qualityLevelChanged = (LevelsChangedEvent) parsedEvent;
                for (Listener listener : listeners) {
                    InfoListener levelsListener3 = (InfoListener) listener;
                    levelsListener3.onInfo(qualityLevelChanged);
                }
                break;
            default:
                break;
        }
    }

}
