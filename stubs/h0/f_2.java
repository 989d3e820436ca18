// Stand-in for AndroidX's ResourcesCompat under its obfuscated name (h0.f_2): b is getFloat.
package h0;

import android.content.res.Resources;

public final class f_2 {
    private f_2() {
    }

    public static float b(Resources res, int id) {
        return res.getFloat(id);
    }
}
