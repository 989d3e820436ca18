// Stand-in for AndroidX's ResourcesCompat (renamed fonts.FontHelper): a font resource, and a float
// dimension (getFloat).
package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class FontHelper {
    private FontHelper() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    public static float getFloat(Resources res, int id) {
        return res.getFloat(id);
    }
}
