// Stands in for Firebase Crashlytics' logger (obfuscated a1.a_2): b is the default logger, i() logs an info
// line and n() a warning, to the Android log.
package a1;

import android.util.Log;

public final class a_2 {
    public static final a_2 b = new a_2();

    public void i(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void n(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }
}
