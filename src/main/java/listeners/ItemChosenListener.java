/*
 * Listener subtype whose single callback receives a PlaybackRateCommand argument.
 */
package listeners;

import events.Listener;
import events.PlaybackRateCommand;

public interface ItemChosenListener extends Listener
{
	public void onItemChosen(PlaybackRateCommand level);
}
