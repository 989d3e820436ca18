// Stands in for AndroidX core's ViewCompat (renamed viewcore.ViewHelper): its per-view state map and, in api,
// whether a view is attached to a window.
package viewcore;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, ViewState> viewStates = new WeakHashMap<>();
    public static final Api api = new Api();

    public static final class Api {
        public boolean isAttached(View view) {
            return view.isAttachedToWindow();
        }
    }
}
