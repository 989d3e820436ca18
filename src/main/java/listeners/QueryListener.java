/*
 * Listener subtype whose single callback receives an OverlayChangedEvent parameter.
 */
package listeners;

import events.Listener;
import events.OverlayChangedEvent;

public interface QueryListener extends Listener
{
	public void onQuery(OverlayChangedEvent param);
}
