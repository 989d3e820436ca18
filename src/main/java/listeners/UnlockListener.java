/*
 * Listener subtype with a single callback, onUnlock, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface UnlockListener extends Listener
{
	public void onUnlock();
}
