package app.webview

import androidx.fragment.app.FragmentActivity
import events.EventData

/**
 * Shows the dialog under the presenter's tag so the fragment manager can find it later.
 */
internal class CommitFragmentAction(
    private val fragment: WebDialogFragment,
    private val activity: FragmentActivity,
    private val presenter: WebViewPresenter<EventData, WebViewHolder>,
) : () -> Unit {
    override fun invoke() {
        fragment.show(activity.supportFragmentManager, presenter.getFragmentTag())
    }
}
