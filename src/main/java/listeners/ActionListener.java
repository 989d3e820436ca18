/*
 * Listener subtype whose single callback receives a SeekOffsetCommand parameter.
 */
package listeners;

import events.Listener;
import events.SeekOffsetCommand;

public interface ActionListener extends Listener
{
	public void onAction(SeekOffsetCommand param);
}
