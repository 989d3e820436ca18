/*
 * Listener subtype whose single callback receives a ContentTimeInfo argument.
 */
package listeners;

import events.ContentTimeInfo;
import events.Listener;

public interface MenuListener extends Listener
{
	public void onMenu(ContentTimeInfo page);
}
