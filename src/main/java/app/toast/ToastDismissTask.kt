/*
 * Last step of a toast's life: detaches its view, then shows the next toast queued under the same
 * key, or clears that key's queue and active entry when none is waiting.
 */
package app.toast

class ToastDismissTask(private val toast: WindowToast) : Runnable {
    override fun run() {
        toast.removeFromWindow()
        val key = toast.key
        val queue = ToastManager.queues.get(key)
        val next: WindowToast? = if (queue != null && queue.isNotEmpty()) {
            queue.removeFirst()
        } else {
            null
        }
        if (next != null) {
            ToastManager.activeToasts.put(key, next)
            // The next toast takes over the finished toast's context so it attaches through the
            // same activity's WindowManager.
            next.context = toast.context
            next.addToWindow()
        } else {
            ToastManager.queues.remove(key)
            ToastManager.activeToasts.remove(key)
        }
    }
}
