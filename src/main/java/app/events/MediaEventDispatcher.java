/*
 * Delivers SeekRangeEvent notifications to listeners through the handler-based dispatcher it
 * extends. dispatchToListeners casts the payload for ordinal 0 to SeekRangeData and hands it to
 * each SeekRangeListener in the set.
 */
package app.events;

import android.os.Handler;

import events.Listener;

import java.util.Set;

import seekrange.SeekRangeEvent;
import seekrange.SeekRangeData;
import seekrange.SeekRangeListener;

import parser.ParsedEvent;

/**
 * Cases follow SeekRangeEvent ordinals; only ordinal 0 carries a payload to its listeners.
 */
public final class MediaEventDispatcher extends EventDispatcher<SeekRangeEvent> {

    public MediaEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchToListeners(SeekRangeEvent event, Set<Listener> listeners, ParsedEvent parsedEvent) {
        switch (event.ordinal()) {
            case 0:
                // A payload that is not SeekRangeData throws ClassCastException here, before any
                // listener is called.
                SeekRangeData seekRangeData = (SeekRangeData) parsedEvent;
                for (Listener listener : listeners) {
                    SeekRangeListener seekRangeListener = (SeekRangeListener) listener;
                    seekRangeListener.onSeekRange(seekRangeData);
                }
                break;
            case 1:
                for (Listener listener : listeners) {
                }
                break;
            default:
                break;
        }
    }

}
