/*
 * Listener subtype whose single callback receives a PlaylistLoadedEvent argument.
 */
package listeners;

import events.Listener;
import events.PlaylistLoadedEvent;

public interface SelectListener extends Listener
{
	public void onSelect(PlaylistLoadedEvent item);
}
