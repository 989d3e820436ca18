/*
 * Wraps showing the web dialog fragment as a no-argument function, using the activity's support
 * fragment manager and the tag the presenter supplies.
 */
package app.webview

import androidx.fragment.app.FragmentActivity
import events.ComposerEvent

internal class CommitFragmentAction(
    private val fragment: WebDialogFragment,
    private val activity: FragmentActivity,
    private val presenter: WebViewPresenter<ComposerEvent, WebViewHolder>,
) : () -> Unit {
    override fun invoke() {
        fragment.show(activity.supportFragmentManager, presenter.getFragmentTag())
    }
}
