// Stand-in for Firebase Crashlytics under its obfuscated name (b9.e_2): a() is getInstance(),
// b(Throwable) is recordException, here written to the log.
package b9;

import android.util.Log;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    public static e_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Exception non fatale", throwable);
    }
}
