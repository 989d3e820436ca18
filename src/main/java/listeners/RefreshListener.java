/*
 * Listener subtype with a single callback, onRefresh, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface RefreshListener extends Listener
{
	public void onRefresh();
}
