/*
 * Empty WebViewClient subclass; each callback keeps the platform's default behaviour.
 */
package article.view;

import android.webkit.WebViewClient;

public final class DefaultWebViewClient extends WebViewClient {
}
