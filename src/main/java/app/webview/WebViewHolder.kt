/*
 * Holds a host fragment and its WebView; both lateinit fields must be set before they are read.
 */
package app.webview

import android.webkit.WebView

internal abstract class WebViewHolder {
    lateinit var host: WebDialogFragment
    lateinit var webView: WebView
}
