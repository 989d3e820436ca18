/*
 * Delivers ViewableEvent notifications, and also records the enabled state it receives as a
 * StateMonitor.EnabledStateListener. The one handled ordinal forwards an OverlayChangedEvent to
 * each QueryListener. It does so only after setEnabledState has been called and the event's
 * viewable flag equals the recorded state.
 */
package app.events;

import android.os.Handler;

import events.Listener;
import events.OverlayChangedEvent;

import listeners.QueryListener;

import java.util.Set;

import player.events.ViewableEvent;

import playback.StateMonitor;

import parser.ParsedEvent;

public final class ToggleEventDispatcher extends EventDispatcher<ViewableEvent> implements StateMonitor.EnabledStateListener {

    /**
     * This field stays null until the first setEnabledState call. Until then, every ordinal-0
     * event is dropped.
     */
    public Boolean enabledState = null;

    public ToggleEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * The value is boxed into the Boolean field, which replaces null with a definite true or
     * false.
     */
    @Override
    public final void setEnabledState(boolean enabled) {
        enabledState = enabled;
    }

    @Override
    public final void dispatchToListeners(ViewableEvent event, Set<Listener> listeners, ParsedEvent parsedEvent) {
        switch (event.ordinal()) {
            case 0:
                OverlayChangedEvent overlayChangeCommand = (OverlayChangedEvent) parsedEvent;
                // Forwarded only once a state is known and the event matches it.
                Boolean enabledState = this.enabledState;
                // The field is read once into a local, so a single value is used for both the null
                // test and the comparison. For example, with the state at true, an event whose
                // viewable is false goes to no listener, and one whose viewable is true goes to
                // all of them.
                if (enabledState != null && overlayChangeCommand.viewable == enabledState.booleanValue()) {
                    for (Listener listener : listeners) {
                        QueryListener queryListener2 = (QueryListener) listener;
                        queryListener2.onQuery(overlayChangeCommand);
                    }
                }

                break;
            default:
                break;
        }
    }

}
