/*
 * Listener subtype with a single callback, onBack, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface BackListener extends Listener
{
	public void onBack();
}
