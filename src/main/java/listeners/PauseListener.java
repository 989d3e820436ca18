/*
 * Listener subtype with a single callback, onPause, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface PauseListener extends Listener
{
	public void onPause();
}
