/*
 * Listener subtype with a single callback, onStop, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface StopListener extends Listener
{
	public void onStop();
}
