/*
 * Listener subtype with a single callback, onAttach, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface AttachListener extends Listener
{
	public void onAttach();
}
