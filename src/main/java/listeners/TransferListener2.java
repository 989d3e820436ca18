/*
 * Listener subtype whose single callback receives a MuteCommand parameter.
 */
package listeners;

import events.Listener;
import events.MuteCommand;

public interface TransferListener2 extends Listener
{
	public void onTransfer(MuteCommand param);
}
