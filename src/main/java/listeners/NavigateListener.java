/*
 * Listener subtype whose single callback receives a CaptionSelectedEvent parameter.
 */
package listeners;

import events.CaptionSelectedEvent;
import events.Listener;

public interface NavigateListener extends Listener
{
	public void onNavigate(CaptionSelectedEvent param);
}
