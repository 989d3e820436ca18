/*
 * Listener subtype whose single callback receives an AdBreakSkipEvent parameter.
 */
package listeners;

import events.AdBreakSkipEvent;
import events.Listener;

public interface TapListener extends Listener
{
	public void onTap(AdBreakSkipEvent param);
}
