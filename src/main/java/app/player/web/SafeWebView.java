/*
 * Each load and script entry point here checks a destroyed flag that destroy sets after the real
 * teardown. Over-scroll handling is also switched off. A dropped call gives the caller no error,
 * and the result callback of evaluateJavascript is then never invoked.
 */
package app.player.web;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Map;

// WebView that ignores script and load calls once it has been destroyed
public class SafeWebView extends WebView {
    /**
     * Set only by destroy and never cleared, so a destroyed instance stays inert for good.
     */
    public boolean destroyed;

    public SafeWebView(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Set after super.destroy(), so calls made during the teardown itself still reach the base
        // view.
        this.destroyed = true;
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        if (!this.destroyed) super.evaluateJavascript(script, resultCallback);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (!this.destroyed) super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (!this.destroyed) super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (!this.destroyed) super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Returns false without calling super, so the base over-scroll handling is skipped
        // entirely.
        return false;
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        if (!this.destroyed) super.postUrl(url, postData);
    }

    /**
     * Both loadUrl overloads are guarded separately, since callers can use either one directly.
     */
    @Override
    public void loadUrl(String url) {
        if (!this.destroyed) super.loadUrl(url);
    }
}
