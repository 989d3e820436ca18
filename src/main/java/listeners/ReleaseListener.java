/*
 * Listener subtype with a single callback, onRelease, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface ReleaseListener extends Listener
{
	public void onRelease();
}
