/*
 * Listener subtype whose single callback receives a CompleteEvent argument.
 */
package listeners;

import events.CompleteEvent;
import events.Listener;

public interface LoadListener extends Listener
{
	public void onLoad(CompleteEvent page);
}
