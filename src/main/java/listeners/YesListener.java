/*
 * Listener subtype with a single callback, onYes, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface YesListener extends Listener
{
	public void onYes();
}
