/*
 * Listener subtype with a single callback, onDismiss, that takes no arguments.
 */
package listeners;

import events.Listener;

public interface DismissListener extends Listener
{
	public void onDismiss();
}
