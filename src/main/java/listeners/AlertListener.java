/*
 * Listener subtype with a single callback, onAlert, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface AlertListener extends Listener
{
	public void onAlert();
}
