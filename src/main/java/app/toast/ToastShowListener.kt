/*
 * Runs once, at a toast view's first layout: fades it in over 150 ms and, unless durationMs is -1,
 * schedules ToastHideTask.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.view.View

class ToastShowListener(private val toast: WindowToast) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(150).start()
        // Example: 6500 ms from enqueue means the hide starts 6650 ms after layout.
        if (toast.durationMs != -1) {
            Handler(Looper.getMainLooper()).postDelayed(ToastHideTask(toast), 150 + toast.durationMs.toLong()) // Delay until hide
        }
    }
}
