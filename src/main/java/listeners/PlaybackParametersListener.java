package listeners;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Callback receiving the new playback parameters.
 */
public interface PlaybackParametersListener
{
	/**
	 * The parameters carry the playback speed and pitch.
	 */
	public void onPlaybackParametersChanged(PlaybackParameters parameters);
}
