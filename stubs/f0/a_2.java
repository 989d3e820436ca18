// Stand-in for AndroidX's ContextCompat under its obfuscated name (f0.a_2): d is getSystemService.
package f0;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static <T> T d(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
