// Stand-in for AndroidX's androidx.profileinstaller.ProfileInstallReceiver: as there is no profile
// to install here, it ignores its broadcasts. a_2 is its diagnostics callback, which has no
// result to pass on.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static class a_2 implements c_2.c_3 {
        @Override
        public void b(int code, Object data) {
        }
    }
}
