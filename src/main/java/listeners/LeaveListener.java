/*
 * Listener subtype with a single callback, onLeave, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface LeaveListener extends Listener
{
	public void onLeave();
}
