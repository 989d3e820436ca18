// Stand-in for AndroidX's ProfileInstaller under its obfuscated name (androidx.profileinstaller.c_2):
// writing the ahead-of-time compilation profile (b) has nothing to do off a device. c_3 is its
// diagnostics callback (b reports a result code with its data); a is the callback that ignores
// everything.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    public interface c_3 {
        void b(int code, Object data);
    }

    public static final c_3 a = (code, data) -> {
    };

    private c_2() {
    }

    public static void b(Context context, Executor executor, c_3 diagnostics, boolean forceWriteProfile) {
    }
}
