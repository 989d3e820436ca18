/*
 * Listener subtype with a single callback, onFlip, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface FlipListener extends Listener
{
	public void onFlip();
}
