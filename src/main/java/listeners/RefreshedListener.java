/*
 * Listener subtype with a single callback, onRefreshed, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface RefreshedListener extends Listener
{
	public void onRefreshed();
}
