package listeners;

import events.AdEvent2;
import events.Listener;

/**
 * Callback receiving the search parameter carried in an AdEvent2 instance.
 */
public interface SearchListener extends Listener
{
	public void onSearch(AdEvent2 param);
}
