/*
 * Runnable that exposes an ExoPlayerProvider to a WebView's JavaScript under an indexed global
 * name; the provider's constructor posts it to the main handler.
 */
package player.bridge;

import android.webkit.WebView;

import app.player.web.SafeWebView;

public final class AddJsInterfaceTask implements Runnable {
    public final ExoPlayerProvider provider;
    public final WebView webView;
    public final int index;

    public AddJsInterfaceTask(ExoPlayerProvider provider, SafeWebView webView, int index) {
        this.provider = provider;
        this.webView = webView;
        this.index = index;
    }

    @Override
    public final void run() {
        // Index 2 gives the name exoPlayerProvider2, so distinct indexes give distinct names.
        webView.addJavascriptInterface(provider, "exoPlayerProvider" + index);
    }
}
