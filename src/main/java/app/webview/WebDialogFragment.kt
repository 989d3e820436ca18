/*
 * A dialog fragment that shows a WebView inflated from a layout and loads a URL taken from its
 * arguments. onCreateDialog inflates the view and passes it to the subclass's bindWebView;
 * onResume then loads the URL once, and only when the fragment was newly created.
 */
package app.webview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quatera.appmobile.R

internal abstract class WebDialogFragment : DialogFragment() {
    var webView: WebView? = null
    var holder: WebViewHolder? = null
    /**
     * Set in onCreate, and true only when there is no saved state, so a restored fragment does not
     * load the URL again.
     */
    var shouldLoadUrl = false

    val url: String by lazy {
        // Falls back to about:blank when the arguments or their url entry are missing.
        arguments?.getString("url") ?: "about:blank"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldLoadUrl = savedInstanceState == null
    }

    override fun onResume() {
        super.onResume()

        if (shouldLoadUrl) {
            // Cleared before loading so that later resumes leave the page as it is.
            shouldLoadUrl = false
            webView?.loadUrl(url)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_show, null)
        // The layout's root must be a WebView, or this cast throws ClassCastException.
        webView = view as WebView
        bindWebView(view, holder)

        return AlertDialog.Builder(context)
            .setView(webView)
            .create()
    }

    abstract fun bindWebView(webView: WebView, holder: WebViewHolder?)
}
