/*
 * Listener subtype with a single callback, onFinish, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface FinishListener extends Listener
{
	public void onFinish();
}
