/*
 * Listener subtype whose single callback receives an AudioTrackListEvent argument.
 */
package listeners;

import events.AudioTrackListEvent;
import events.Listener;

public interface EventListener extends Listener
{
	public void onEvent(AudioTrackListEvent event);
}
