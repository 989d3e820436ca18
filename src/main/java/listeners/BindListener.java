/*
 * Listener subtype whose single callback receives a CaptionsListEvent argument.
 */
package listeners;

import events.CaptionsListEvent;
import events.Listener;

public interface BindListener extends Listener
{
	public void onBind(CaptionsListEvent level);
}
