package listeners;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * Callback receiving the text cues now shown.
 */
public interface CuesListener
{
	/**
	 * Receives the whole set each time, which replaces what was shown before.
	 */
	public void onCues(List<Cue> cues);
}
