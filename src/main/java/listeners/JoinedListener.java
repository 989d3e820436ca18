/*
 * Listener subtype with a single callback, onJoined, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface JoinedListener extends Listener
{
	public void onJoined();
}
