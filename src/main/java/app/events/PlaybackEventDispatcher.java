/*
 * Routes audio player events by ordinal. Ordinal 0 passes an AudioTrackListEvent payload to
 * EventListener.onEvent, and ordinal 1 passes an AudioTrackEvent payload to
 * SectionChangeListener.onSectionChanged. Other ordinals are ignored.
 */
package app.events;

import android.os.Handler;

import parser.ParsedEvent;

import player.events.AudioEvent;

import events.AudioTrackEvent;
import events.AudioTrackListEvent;
import events.Listener;

import listeners.EventListener;
import listeners.SectionChangeListener;

import java.util.Set;

/**
 * Distribue les evenements de type AudioEvent a leurs auditeurs
 */
public final class PlaybackEventDispatcher extends EventDispatcher<AudioEvent>
{
	public PlaybackEventDispatcher(Handler handler)
	{
		super(handler);
	}

	/**
	 * Each listener is cast to the interface for the event's case, so a listener of the wrong type
	 * registered for an ordinal throws ClassCastException when dispatched.
	 */
	@Override
	public void dispatchToListeners(AudioEvent event, Set<Listener> listeners, ParsedEvent parsedEvent)
	{
		// le rang de l'evenement dans son enumeration choisit les auditeurs
		switch (event.ordinal())
		{
			case 0:
				AudioTrackListEvent audioTrackListEvent = ((AudioTrackListEvent) parsedEvent);
				for (Listener listener : listeners)
					((EventListener) listener).onEvent(audioTrackListEvent);
				break;
			case 1:
				AudioTrackEvent audioTrackEvent = ((AudioTrackEvent) parsedEvent);
				for (Listener listener : listeners)
					((SectionChangeListener) listener).onSectionChanged(audioTrackEvent);
				break;
		}
	}
}
