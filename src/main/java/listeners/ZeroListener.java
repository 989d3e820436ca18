/*
 * Listener subtype with a single callback, onZero, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface ZeroListener extends Listener
{
	public void onZero();
}
