// Stands in for Firebase Performance's Utils (obfuscated qa.j_2): a() reads whether the app's manifest turns
// performance logging to logcat on.
package qa;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class j_2 {
    public static boolean a(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
