/*
 * Listener subtype with a single callback, onVisible, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface VisibleListener extends Listener
{
	public void onVisible();
}
