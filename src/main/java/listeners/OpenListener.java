/*
 * Listener subtype with a single callback, onOpen, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface OpenListener extends Listener
{
	public void onOpen();
}
