/*
 * Listener subtype whose single callback receives an AudioTrackEvent argument.
 */
package listeners;

import events.AudioTrackEvent;
import events.Listener;

public interface SectionChangeListener extends Listener
{
	public void onSectionChanged(AudioTrackEvent section);
}
