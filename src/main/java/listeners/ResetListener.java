/*
 * Listener subtype with a single callback, onReset, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface ResetListener extends Listener
{
	public void onReset();
}
