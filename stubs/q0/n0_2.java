// Stand-in for AndroidX's WindowCompat.Api16Impl (renamed q0.n0_2): lets the window draw edge to edge
// before API 30, through the decor view's layout flags.
package q0;

import android.view.View;
import android.view.Window;

public final class n0_2 {
    private n0_2() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }
}
