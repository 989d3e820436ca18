package overlay;

import cues.AdCue;

import java.util.List;

/**
 * Asks the web player for its cues; the list comes back later through onCueList.
 */
public interface OverlayListener
{
	public void requestCues();

	/**
	 * Receives the cues that requestCues asked for, at some later time.
	 */
	public void onCueList(List<AdCue> cueList);
}
