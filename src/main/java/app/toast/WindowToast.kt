/*
 * Wraps a view shown in its own window on top of an activity. addToWindow builds window layout
 * params anchored near the bottom centre, then posts the rest of the work to the main thread.
 * removeFromWindow detaches the view. The context can be reassigned, as ToastManager and
 * ToastDismissTask do when switching activities.
 */
package app.toast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.m2_2
import article.view.AppUtils
import compat.LayoutParamsApi28
import resources.ResourceHelper

class WindowToast(
    val key: Int,
    val durationMs: Int,
    context: Activity,
    val view: View,
    floating: Boolean
) {

    /**
     * Changing this changes which WindowManager removeFromWindow uses, so it must be set only
     * after the view has been removed through the old context.
     */
    var context: Context = context
    var layoutParams: WindowManager.LayoutParams? = null

    @SuppressLint("ClickableViewAccessibility")
    fun removeFromWindow() {
        try {
            (ResourceHelper.getSystemService(context, WindowManager::class.java) as WindowManager?)?.also {
                // A null token is treated as "not attached", and clearing it after removal makes
                // repeat calls do nothing; exceptions are ignored.
                if (layoutParams?.token != null) {
                    it.removeView(view)
                    layoutParams?.token = null
                }
            }
        } catch (_: Exception) {}
    }

    /**
     * The window type is 1000 plus the key, so key 0 used by ToastManager gives type 1000.
     */
    fun addToWindow() {
        // Window type offset by the toast key
        val type = 1000 + key

        // Create layout params
        layoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            type, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT).also {
            it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            it.y = +AppUtils.dpToPx(20)
        }
        // LayoutParamsApi28 is only called on Android 9 (API 28) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LayoutParamsApi28.configure(layoutParams!!)
        }

        // Continues on the main thread
        Handler(Looper.getMainLooper()).post(m2_2(this, 7))
    }
}
