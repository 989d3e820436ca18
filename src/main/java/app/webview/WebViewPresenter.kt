/*
 * The base for presenters that supply a URL, a fragment tag and an event handler for a web dialog,
 * typed by event and holder. The constructor casts its untyped arguments to those types. The
 * shared VIEW_FINDER finds a WebView in an activity from the name of its id.
 */
package app.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import events.ComposerEvent
import handlers.ComposerEventHandler
import logging.Logger

internal abstract class WebViewPresenter<T : ComposerEvent, V : WebViewHolder>(
    eventData: ComposerEvent,
    viewHolder: WebViewHolder?,
) {
    /**
     * Type erasure makes this cast unchecked, so a wrong event type fails only where the value is
     * later used as T.
     */
    val eventData: T = eventData as T
    val viewHolder: V = viewHolder as V

    abstract fun getUrl(): String
    abstract fun getFragmentTag(): String
    abstract fun getEventHandler(): ComposerEventHandler?
    abstract fun bindTo(activity: FragmentActivity, callback: () -> Unit)
    abstract fun attachWebView(webView: WebView)

    companion object {
        @SuppressLint("DiscouragedApi")
        val VIEW_FINDER = object : (FragmentActivity, String) -> WebView? {
            override fun invoke(activity: FragmentActivity, webViewId: String): WebView? {
                // getIdentifier returns 0 when no id has that name, which gives null. Any
                // exception from findViewById is passed to Logger.error and also gives null.
                return activity.resources
                    .getIdentifier(webViewId, "id", activity.packageName)
                    .takeIf { it != 0 }
                    ?.runCatching { activity.findViewById<WebView>(this) }
                    ?.onFailure(Logger.Companion::error)
                    ?.getOrNull()
            }
        }
    }
}
