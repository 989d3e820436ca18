// Stand-in for AndroidX's ContextCompat (renamed resources.ResourceHelper): a system service by its class,
// a colour and a drawable by their ids.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceHelper {
    /** The lock ContextCompat keeps for its typed-value cache (sLock). */
    public static final Object lock = new Object();

    private ResourceHelper() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static final class Drawables {
        private Drawables() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
