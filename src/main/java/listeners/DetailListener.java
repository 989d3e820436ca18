/*
 * Listener subtype whose single callback receives a SeekCommand parameter.
 */
package listeners;

import events.Listener;
import events.SeekCommand;

public interface DetailListener extends Listener
{
	public void onDetail(SeekCommand param);
}
