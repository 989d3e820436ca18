/*
 * Listener subtype whose single callback receives a ProgressEvent argument.
 */
package listeners;

import events.Listener;
import events.ProgressEvent;

public interface FocusListener extends Listener
{
	public void onFocus(ProgressEvent index);
}
