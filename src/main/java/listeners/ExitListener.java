/*
 * Listener subtype with a single callback, onExit, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface ExitListener extends Listener
{
	public void onExit();
}
