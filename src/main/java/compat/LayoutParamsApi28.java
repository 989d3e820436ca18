package compat;

import android.view.WindowManager;

/**
 * Window setting specific to API 28 (Android P): the toast may extend under the display cutout.
 */
public final class LayoutParamsApi28 {
    private LayoutParamsApi28() {
    }

    public static void configure(WindowManager.LayoutParams layoutParams) {
        // This field and its constant exist only from API 28, so call this only on such devices.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
