package app.events;

import android.os.Handler;

import parser.ParsedEvent;

import player.events.CastEvent;

import events.DeviceStateEvent;
import events.Listener;

import listeners.HeaderListener;

import java.util.Set;

/**
 * Distribue les evenements de type CastEvent a leurs auditeurs
 */
public final class TrackEventDispatcher extends EventDispatcher<CastEvent>
{
	public TrackEventDispatcher(Handler handler)
	{
		super(handler);
	}

	@Override
	public void dispatchToListeners(CastEvent event, Set<Listener> listeners, ParsedEvent parsedEvent)
	{
		// le rang de l'evenement dans son enumeration choisit les auditeurs
		switch (event.ordinal())
		{
			case 0:
				DeviceStateEvent deviceStateEvent = ((DeviceStateEvent) parsedEvent);
				for (Listener listener : listeners)
					((HeaderListener) listener).onHeader(deviceStateEvent);
				break;
		}
	}
}
