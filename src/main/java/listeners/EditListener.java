/*
 * Listener subtype whose single callback receives a CreativeEvent argument.
 */
package listeners;

import events.CreativeEvent;
import events.Listener;

public interface EditListener extends Listener
{
	public void onEdit(CreativeEvent position);
}
