/*
 * Listener subtype whose single callback receives a ControlsEvent parameter.
 */
package listeners;

import events.ControlsEvent;
import events.Listener;

public interface LayoutListener extends Listener
{
	public void onLayout(ControlsEvent param);
}
