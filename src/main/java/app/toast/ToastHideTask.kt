/*
 * Starts dismissing a toast: fades its view out over 150 ms, then runs ToastDismissTask as the
 * fade ends.
 */
package app.toast

import android.os.Handler
import android.os.Looper

class ToastHideTask(private val toast: WindowToast) : Runnable {
    override fun run() {
        val topActivity = ToastManager.activity
        val ourToast = ToastManager.activeToasts.get(toast.key)
        // The identity check means a toast already replaced or dismissed under this key is left
        // alone.
        if (ourToast === toast) {
            toast.view.animate().alpha(0f).setDuration(150).start()
            Handler(Looper.getMainLooper()).postDelayed(ToastDismissTask(toast), 150)
        }
    }
}
