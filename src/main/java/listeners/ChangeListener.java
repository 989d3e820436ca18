/*
 * Listener subtype whose single callback receives a VolumeLevelCommand parameter.
 */
package listeners;

import events.Listener;
import events.VolumeLevelCommand;

public interface ChangeListener extends Listener
{
	public void onChange(VolumeLevelCommand param);
}
