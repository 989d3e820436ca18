/*
 * Loads the presenter's URL into the WebView and makes the view visible, all as one no-argument
 * function.
 */
package app.webview

import android.view.View
import android.webkit.WebView
import events.ComposerEvent

internal class ShowUrlAction(
    private val webView: WebView,
    private val presenter: WebViewPresenter<ComposerEvent, WebViewHolder>,
) : () -> Unit {
    override fun invoke() {
        webView.apply {
            loadUrl(presenter.getUrl())
            visibility = View.VISIBLE
        }
    }
}
