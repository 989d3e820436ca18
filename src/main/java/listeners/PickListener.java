/*
 * Listener subtype whose single callback receives a LevelsListEvent argument.
 */
package listeners;

import events.Listener;
import events.LevelsListEvent;

public interface PickListener extends Listener
{
	public void onPick(LevelsListEvent level);
}
