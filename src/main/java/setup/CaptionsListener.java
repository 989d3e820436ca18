package setup;

import events.Listener;

/**
 * Callback receiving the CaptionsEvent sent once the player is set up.
 */
public interface CaptionsListener extends Listener
{
	/**
	 * The event is passed as sent; listeners get no other argument.
	 */
	public void onCaptions(CaptionsEvent event);
}
