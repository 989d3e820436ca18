package app.events;

import android.os.Handler;

import parser.ParsedEvent;

import player.events.BufferEvent;

import events.BufferingEvent;
import events.Listener;

import listeners.UpdateListener;

import java.util.Set;

/**
 * Distribue les evenements de type BufferEvent a leurs auditeurs
 */
public final class BufferEventDispatcher extends EventDispatcher<BufferEvent>
{
	public BufferEventDispatcher(Handler handler)
	{
		super(handler);
	}

	@Override
	public void dispatchToListeners(BufferEvent event, Set<Listener> listeners, ParsedEvent parsedEvent)
	{
		// le rang de l'evenement dans son enumeration choisit les auditeurs
		switch (event.ordinal())
		{
			case 0:
				BufferingEvent bufferingEvent = ((BufferingEvent) parsedEvent);
				for (Listener listener : listeners)
					((UpdateListener) listener).onUpdate(bufferingEvent);
				break;
		}
	}
}
