/*
 * Listener subtype with a single callback, onUp, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface UpListener extends Listener
{
	public void onUp();
}
