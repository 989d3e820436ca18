/*
 * Pauses the JW Player video inside the article's web view once the web view is fully out of
 * sight, checking on every scroll change of the view tree.
 */
package app.article;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

public final class VideoPauseScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final WebView webView;
    public final NestedScrollView articleContainer;

    public VideoPauseScrollListener(WebView webView, NestedScrollView articleContainer) {
        this.webView = webView;
        this.articleContainer = articleContainer;
    }

    @Override
    public final void onScrollChanged() {
        final WebView webView = this.webView;
        final View articleContainer = this.articleContainer;

        Rect scrollBounds = new Rect();
        articleContainer.getHitRect(scrollBounds);
        // getLocalVisibleRect returns false when no part of the web view is visible; the pause
        // script runs with no result callback on each scroll while it stays hidden.
        if (!webView.getLocalVisibleRect(scrollBounds))
            webView.evaluateJavascript("jwplayer().pause()", null);
    }
}
