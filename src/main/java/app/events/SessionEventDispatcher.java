/*
 * Delivers SetupEvent notifications to listeners using the base class's ordinal-keyed sets.
 * Ordinal 0 forwards a CaptionsEvent, ordinal 1 calls onFinish without arguments, and ordinal 2
 * forwards an AdErrorEvent2. Every other ordinal is ignored.
 */
package app.events;

import android.os.Handler;

import events.AdErrorEvent2;
import events.Listener;
import events.SetupCommand;

import listeners.FinishListener;
import listeners.KeyListener;

import java.util.Set;

import setup.CaptionsEvent;
import setup.CaptionsListener;

import player.events.SetupEvent;

import parser.ParsedEvent;

public final class SessionEventDispatcher extends EventDispatcher<SetupEvent> {

    public SessionEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * The casts in each branch fix the contract for posting. Whoever calls postEvent with a given
     * SetupEvent has to supply the payload class that branch expects, or dispatch fails with
     * ClassCastException.
     */
    @Override
    public final void dispatchToListeners(SetupEvent event, Set<Listener> listeners, ParsedEvent parsedEvent) {
        switch (event.ordinal()) {
            case 0:
                CaptionsEvent captionsEvent = (CaptionsEvent) parsedEvent;
                for (Listener listener : listeners) {
                    CaptionsListener captionsListener2 = (CaptionsListener) listener;
                    captionsListener2.onCaptions(captionsEvent);
                }
                return;
            case 1:
                // The SetupCommand cast only checks the payload's type; onFinish receives nothing
                // from it.
                SetupCommand setupCommand = (SetupCommand) parsedEvent;
                for (Listener listener : listeners) {
                    FinishListener setupTimeoutListener = (FinishListener) listener;
                    setupTimeoutListener.onFinish();
                }
                break;
            case 2:
                // The payload goes to each KeyListener's onKey unchanged.
                AdErrorEvent2 adSkippedEvent = (AdErrorEvent2) parsedEvent;
                for (Listener listener : listeners) {
                    KeyListener adsansCloseListener = (KeyListener) listener;
                    adsansCloseListener.onKey(adSkippedEvent);
                }
                break;
            default:
                break;
        }
    }

}
