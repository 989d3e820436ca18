/*
 * Listener subtype whose single callback receives a PlayerErrorEvent argument.
 */
package listeners;

import events.Listener;
import events.PlayerErrorEvent;

public interface UpdateItemListener extends Listener
{
	public void onUpdateItem(PlayerErrorEvent item);
}
