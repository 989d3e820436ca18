/*
 * Listener subtype whose single callback receives a SetVisibleCommand parameter.
 */
package listeners;

import events.Listener;
import events.SetVisibleCommand;

public interface JumpListener extends Listener
{
	public void onJump(SetVisibleCommand param);
}
