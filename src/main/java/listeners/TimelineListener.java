package listeners;

import com.google.android.exoplayer2.Timeline;

/**
 * Callback receiving the new timeline and the manifest that came with it, which may be null.
 */
public interface TimelineListener
{
	/**
	 * The manifest comes as an untyped Object and must be cast to the source's manifest type.
	 */
	public void onTimelineChanged(Timeline timeline, Object manifest);
}
