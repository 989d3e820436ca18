/*
 * Listener subtype whose single callback receives a DeviceStateEvent argument.
 */
package listeners;

import events.DeviceStateEvent;
import events.Listener;

public interface HeaderListener extends Listener
{
	public void onHeader(DeviceStateEvent data);
}
