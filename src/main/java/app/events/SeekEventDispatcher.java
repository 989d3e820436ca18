/*
 * Routes player control events by ordinal. Ordinal 0 passes an events.ControlsEvent payload to
 * LayoutListener, ordinal 1 notifies VisibleListener with no argument, and ordinal 2 passes a
 * SetVisibleCommand to JumpListener. Other ordinals are ignored.
 */
package app.events;

import android.os.Handler;

import parser.ParsedEvent;

import player.events.ControlsEvent;

import events.ControlsNoArgCommand;
import events.Listener;
import events.SetVisibleCommand;

import listeners.JumpListener;
import listeners.LayoutListener;
import listeners.VisibleListener;

import java.util.Set;

/**
 * Distribue les evenements de type ControlsEvent a leurs auditeurs
 */
public final class SeekEventDispatcher extends EventDispatcher<ControlsEvent>
{
	public SeekEventDispatcher(Handler handler)
	{
		super(handler);
	}

	/**
	 * As in the other dispatchers, each listener is cast to its case's interface, so a listener of
	 * the wrong type throws at dispatch.
	 */
	@Override
	public void dispatchToListeners(ControlsEvent event, Set<Listener> listeners, ParsedEvent parsedEvent)
	{
		// le rang de l'evenement dans son enumeration choisit les auditeurs
		switch (event.ordinal())
		{
			case 0:
				// Fully qualified because player.events.ControlsEvent is imported under the same
				// simple name. This is the parsed payload type, not the enum.
				events.ControlsEvent controlsChangeEvent = ((events.ControlsEvent) parsedEvent);
				for (Listener listener : listeners)
					((LayoutListener) listener).onLayout(controlsChangeEvent);
				break;
			case 1:
				ControlsNoArgCommand controlsNoArgCommand = ((ControlsNoArgCommand) parsedEvent);
				for (Listener listener : listeners)
					((VisibleListener) listener).onVisible();
				break;
			case 2:
				SetVisibleCommand setVisibleCommand = ((SetVisibleCommand) parsedEvent);
				for (Listener listener : listeners)
					((JumpListener) listener).onJump(setVisibleCommand);
				break;
		}
	}
}
