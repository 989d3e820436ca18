/*
 * Groups three listener interfaces into one type, which PlaybackController implements.
 */
package app.player.bridge;

import listeners.ArticleSelectionListener;
import listeners.PageChangeListener;
import listeners.ResultListener;

public interface PlayerEventListener extends ArticleSelectionListener, PageChangeListener, ResultListener {

}
