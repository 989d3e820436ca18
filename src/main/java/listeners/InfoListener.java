/*
 * Listener subtype whose single callback receives a LevelsChangedEvent argument.
 */
package listeners;

import events.LevelsChangedEvent;
import events.Listener;

public interface InfoListener extends Listener
{
	public void onInfo(LevelsChangedEvent level);
}
