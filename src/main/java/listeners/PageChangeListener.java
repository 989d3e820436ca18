/*
 * Listener subtype whose single callback receives an AdBreakStartEvent argument.
 */
package listeners;

import events.AdBreakStartEvent;
import events.Listener;

public interface PageChangeListener extends Listener
{
	public void onPageChanged(AdBreakStartEvent page);
}
