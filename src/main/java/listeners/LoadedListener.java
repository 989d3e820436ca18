/*
 * Listener subtype with a single callback, onLoaded, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface LoadedListener extends Listener
{
	public void onLoaded();
}
