/*
 * Listener subtype with a single callback, onSave, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface SaveListener extends Listener
{
	public void onSave();
}
