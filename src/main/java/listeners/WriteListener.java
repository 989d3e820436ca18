/*
 * Listener subtype whose single callback receives a TimeEvent argument.
 */
package listeners;

import events.Listener;
import events.TimeEvent;

public interface WriteListener extends Listener
{
	public void onWrite(TimeEvent element);
}
