/*
 * Listener subtype whose single callback receives an AdBreakEvent argument.
 */
package listeners;

import events.AdBreakEvent;
import events.Listener;

public interface ResultListener extends Listener
{
	public void onResult(AdBreakEvent result);
}
