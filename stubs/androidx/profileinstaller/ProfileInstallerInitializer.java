// Stand-in for AndroidX's androidx.profileinstaller.ProfileInstallerInitializer; b_2 is its
// helper for an asynchronous Handler (a).
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {
    public static final class b_2 {
        private b_2() {
        }

        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
