/*
 * Listener subtype whose single callback receives an AdBreakEndEvent argument.
 */
package listeners;

import events.AdBreakEndEvent;
import events.Listener;

public interface ArticleSelectionListener extends Listener
{
	public void onArticleSelected(AdBreakEndEvent article);
}
