/*
 * Listener subtype with a single callback, onExpand, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface ExpandListener extends Listener
{
	public void onExpand();
}
