package listeners;

import events.AdEvent;
import events.Listener;

/**
 * Callback receiving the search parameter carried in an AdEvent instance.
 */
public interface SearchListener extends Listener
{
	public void onSearch(AdEvent param);
}
