/*
 * Listener subtype with a single callback, onWarn, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface WarnListener extends Listener
{
	public void onWarn();
}
