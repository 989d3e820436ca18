// Stand-in for AndroidX's androidx.core.content.res.ResourcesCompat.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        // Needs API 26, unlike AndroidX's backported font loading.
        return context.getResources().getFont(id);
    }

    public static float getFloat(Resources res, int id) {
        return res.getFloat(id);
    }
}
