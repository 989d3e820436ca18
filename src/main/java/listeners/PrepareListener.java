/*
 * Listener subtype with a single callback, onPrepare, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface PrepareListener extends Listener
{
	public void onPrepare();
}
