/*
 * Listener subtype whose single callback receives a FullscreenCommand parameter.
 */
package listeners;

import events.FullscreenCommand;
import events.Listener;

public interface JoinListener extends Listener
{
	public void onJoin(FullscreenCommand param);
}
