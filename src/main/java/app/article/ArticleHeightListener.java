/*
 * Keeps the article container tall enough that, together with the web view and the other children
 * of the info container, it fills the scroll view's height. The listener recomputes from current
 * heights on every layout change and ignores the coordinates it is passed.
 */
package app.article;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public final class ArticleHeightListener implements View.OnLayoutChangeListener {
    public final LinearLayout infosContainer;
    public final LinearLayout articleContainer;
    public final NestedScrollView conteneurArticle;
    public final View webView;

    public ArticleHeightListener(LinearLayout infosContainer, LinearLayout articleContainer,
                          NestedScrollView conteneurArticle, View webView) {
        this.infosContainer = infosContainer;
        this.articleContainer = articleContainer;
        this.conteneurArticle = conteneurArticle;
        this.webView = webView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        final ViewGroup infosContainer = this.infosContainer;
        final View articleContainer = this.articleContainer;
        final View conteneurArticle = this.conteneurArticle;
        final View webView = this.webView;

        // articleContainer is left out of the sum because its own minimum height is the value
        // being set.
        int infosTotalSize = 0;
        // Only the info container's direct children are summed; nested views count through their
        // parent's height.
        for (int i = 0, c = infosContainer.getChildCount(); i < c; i++) {
            View child = infosContainer.getChildAt(i);
            if (child != articleContainer)
                infosTotalSize += child.getHeight();
        }
        // Example: scroll view 2000, web view 800, siblings 500 gives 700; a negative result
        // leaves no real minimum. An unchanged height is not set again, so the layout it asks for
        // does not call this listener without end.
        int minimumHeight = conteneurArticle.getHeight() - webView.getHeight() - infosTotalSize;
        if (articleContainer.getMinimumHeight() != minimumHeight)
            articleContainer.setMinimumHeight(minimumHeight);
    }
}
