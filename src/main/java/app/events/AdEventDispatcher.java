/*
 * Routes caption-related player events to their listeners: the event's ordinal picks both the
 * payload type that parsedEvent is cast to and the listener interface each registered listener is
 * cast to. The Handler is only passed on to EventDispatcher. Listeners registered for an ordinal
 * must implement the interface that case uses.
 */
package app.events;

import android.os.Handler;

import parser.ParsedEvent;

import player.events.CaptionEvent;

import events.CaptionsEvent;
import events.CaptionSelectedEvent;
import events.CaptionsListEvent;
import events.Listener;

import listeners.AttachListener;
import listeners.BindListener;
import listeners.NavigateListener;

import java.util.Set;

/**
 * Distribue les evenements de type CaptionEvent a leurs auditeurs
 */
public final class AdEventDispatcher extends EventDispatcher<CaptionEvent>
{
	public AdEventDispatcher(Handler handler)
	{
		super(handler);
	}

	/**
	 * Routing follows the declaration order of the CaptionEvent constants, so reordering them
	 * reroutes events. Ordinals with no case are dropped without notice.
	 */
	@Override
	public void dispatchToListeners(CaptionEvent event, Set<Listener> listeners, ParsedEvent parsedEvent)
	{
		// le rang de l'evenement dans son enumeration choisit les auditeurs
		switch (event.ordinal())
		{
			case 0:
				CaptionsListEvent captionsListEvent = ((CaptionsListEvent) parsedEvent);
				for (Listener listener : listeners)
					((BindListener) listener).onBind(captionsListEvent);
				break;
			case 1:
				CaptionSelectedEvent captionSelectedEvent = ((CaptionSelectedEvent) parsedEvent);
				for (Listener listener : listeners)
					((NavigateListener) listener).onNavigate(captionSelectedEvent);
				break;
			case 2:
				CaptionsEvent captionsEvent = ((CaptionsEvent) parsedEvent);
				// Listeners receive no payload here, but parsedEvent must still be a CaptionsEvent
				// or the cast above throws ClassCastException.
				for (Listener listener : listeners)
					((AttachListener) listener).onAttach();
				break;
		}
	}
}
