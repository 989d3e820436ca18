/*
 * Listener subtype with a single callback, onStart, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface StartListener extends Listener
{
	public void onStart();
}
