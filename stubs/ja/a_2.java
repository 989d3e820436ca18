// Stands in for Firebase Performance's AndroidLogger (obfuscated ja.a_2): one shared logger (d) writing to logcat
// when enabled (b).
package ja;

import android.util.Log;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public boolean b;

    public static a_2 d() {
        return INSTANCE;
    }

    public void g(String format, Object... args) {
        if (b) {
            Log.w("FirebasePerformance", String.format(format, args));
        }
    }
}
