// Stands in for Piano Composer's provider of inline template views: this app has no inline container, so it gives
// none and templates show in their own dialog.
package app.webview;

import android.webkit.WebView;

public interface InlineWebView {
    InlineWebView PROVIDER = containerId -> null;

    WebView get(String containerId);
}
