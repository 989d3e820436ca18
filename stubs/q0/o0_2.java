// Stand-in for AndroidX's WindowCompat.Api30Impl (renamed q0.o0_2): lets the window draw edge to edge.
package q0;

import android.view.Window;

public final class o0_2 {
    private o0_2() {
    }

    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
