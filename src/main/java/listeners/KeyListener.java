/*
 * Listener subtype whose single callback receives an AdErrorEvent2 argument.
 */
package listeners;

import events.AdErrorEvent2;
import events.Listener;

public interface KeyListener extends Listener
{
	public void onKey(AdErrorEvent2 key);
}
