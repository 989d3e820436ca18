/*
 * Once a page finishes loading, the WebView's height is reset to WRAP_CONTENT and the parent
 * LinearLayout is asked to lay out again, so the view fits its content.
 */
package app.article

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

class AutoHeightWebClient(private val layout: LinearLayout) : WebViewClient() {
    override fun onPageFinished(webView: WebView, url: String) {
        super.onPageFinished(webView, url)
        webView.layoutParams = webView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        layout.requestLayout()
    }
}
