package compat;

import android.view.WindowManager;

/**
 * Réglage des fenêtres propre à l'API 28 (Android P) : le toast peut s'étendre sous l'encoche.
 */
public final class LayoutParamsApi28 {
    private LayoutParamsApi28() {
    }

    public static void configure(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
