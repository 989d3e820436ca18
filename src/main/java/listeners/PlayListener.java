/*
 * Listener subtype with a single callback, onPlay, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface PlayListener extends Listener
{
	public void onPlay();
}
