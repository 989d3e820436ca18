/*
 * Listener subtype with a single callback, onRestart, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface RestartListener extends Listener
{
	public void onRestart();
}
