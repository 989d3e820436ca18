/*
 * Listener subtype with a single callback, onTrigger, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface TriggerListener extends Listener
{
	public void onTrigger();
}
