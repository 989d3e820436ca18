/*
 * Listener subtype whose single callback receives a BufferingEvent argument.
 */
package listeners;

import events.BufferingEvent;
import events.Listener;

public interface UpdateListener extends Listener
{
	public void onUpdate(BufferingEvent progress);
}
