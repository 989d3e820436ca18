/*
 * Listener subtype whose single callback receives a PlayEvent parameter.
 */
package listeners;

import events.Listener;
import events.PlayEvent;

public interface EnterListener extends Listener
{
	public void onEnter(PlayEvent param);
}
