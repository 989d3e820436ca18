// Stands in for the video player SDK's ad tracker of the player page (ads.AdTracker), told by the
// page's web view client when the page has loaded; no ad is tracked here.
package ads;

import android.webkit.WebView;

import app.player.web.PlayerWebViewClient;

public class AdTracker implements PlayerWebViewClient.PageFinishedListener {
    @Override
    public void onPageLoaded(WebView webView) {
    }
}
