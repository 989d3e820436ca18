/*
 * Listener subtype with a single callback, onMute, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface MuteListener extends Listener
{
	public void onMute();
}
