/*
 * Listener subtype with a single callback, onClose, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface CloseListener extends Listener
{
	public void onClose();
}
