/*
 * Decides, after an ad WebView has had time to load, whether the ad card stays. It measures the
 * WebView without size limits and either hides the card or reports the ad as shown, using the
 * holder's emplacementLayout, its section and the static sendAdEvent.
 */
package app.ui.cards;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PianoTracker;

import article.view.AppUtils;

import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.publicites.PubliciteAtedra;

final class WebViewLoadTask implements Runnable {
    private final WebViewLoader cardHolder;
    private final WebView webView;
    private final Emplacement emplacement;
    private final PianoTracker pianoService;

    WebViewLoadTask(WebViewLoader cardHolder, WebView webView, Emplacement emplacement, PianoTracker pianoService) {
        this.cardHolder = cardHolder;
        this.webView = webView;
        this.emplacement = emplacement;
        this.pianoService = pianoService;
    }

    @Override
    public void run() {
        WebViewLoader holder_ = cardHolder;
        final WebView webView_ = webView;

        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the height is what the
        // content asks for, not what the parent allows.
        webView_.measure(0, 0);
        int height = webView_.getMeasuredHeight();

        // Under 100dp the ad counts as empty. The margin is cleared and both the layout and the
        // WebView go GONE, so the gap closes and no event is sent.
        if (height < AppUtils.dpToPx(100)) {
            final View layout = holder_.emplacementLayout;
            ((RecyclerView.LayoutParams) layout.getLayoutParams()).bottomMargin = 0;
            layout.setVisibility(View.GONE);
            webView_.setVisibility(View.GONE);
        } else {
            // The emplacement must be a PubliciteAtedra here, or the cast throws.
            WebViewLoader.sendAdEvent((PubliciteAtedra) emplacement, holder_.section, pianoService);
        }
    }
}
