/*
 * Runs a fixed script in the given WebView that rewrites matching links as calls into a JavaScript
 * interface.
 */
package app.webview

import android.webkit.WebView

internal class LinkRewriteScript(private val webView: WebView) : () -> Unit {
    override fun invoke() {
        webView.evaluateJavascript(script, null)
    }

    companion object {
        private val script = """
            const regex = /newsapp:\/\/([\w\d]+)/i;
            let links = document.getElementsByTagName('a');
            for (let link of links) {
                if (link.href.match(regex)) {
                    link.href = link.href.replace(regex, 'javascript:PianoAndroid.$1("");');
                    link.removeAttribute('target');
                }
            }
        """.trimIndent()
    }
}
