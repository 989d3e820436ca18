// Stands in for FirebaseApp (obfuscated s8.e_2): the app's context (a) and name (b, the default one); no default app
// is initialized here, so d() throws as Firebase does before initialization, and no components are registered
// (b(Class)). e() is the key its data is kept under: its name.
package s8;

import android.content.Context;

public class e_2 {
    public Context a;
    public String b = "[DEFAULT]";

    public static e_2 d() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
    }

    public void a() {
    }

    public <T> T b(Class<T> type) {
        return null;
    }

    /**
     * Here the bare name; FirebaseApp's persistence key also encodes the app id.
     */
    public String e() {
        return b;
    }
}
