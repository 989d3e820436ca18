/*
 * Listener subtype with a single callback, onZoom, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface ZoomListener extends Listener
{
	public void onZoom();
}
