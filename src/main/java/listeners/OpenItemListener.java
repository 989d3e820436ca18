/*
 * Listener subtype whose single callback receives a LevelSelectedEvent argument.
 */
package listeners;

import events.LevelSelectedEvent;
import events.Listener;

public interface OpenItemListener extends Listener
{
	public void onOpenItem(LevelSelectedEvent item);
}
