// Stands in for AndroidX WorkManager's Logger (obfuscated s2.h_2): d gets the logger, a logs at debug, b at
// error; a_2 is its Logcat logger, writing through android.util.Log the lines at level c or above.
package s2;

import android.util.Log;

public abstract class h_2 {
    private static h_2 instance;

    public static synchronized h_2 d() {
        if (instance == null) {
            // At level INFO, a() logs nothing here; WorkManager's default logger uses DEBUG.
            instance = new a_2(Log.INFO);
        }
        return instance;
    }

    public abstract void a(String tag, String message);

    public abstract void b(String tag, String message);

    public static final class a_2 extends h_2 {
        public final int c;

        public a_2(int c) {
            this.c = c;
        }

        @Override
        public void a(String tag, String message) {
            if (c <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public void b(String tag, String message) {
            if (c <= Log.ERROR) {
                Log.e(tag, message);
            }
        }
    }
}
