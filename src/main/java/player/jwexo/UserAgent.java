/*
 * Produces a User-Agent value naming the SDK and the app's version name, the Android release,
 * device model, build identifier and the bundled player library.
 */
package player.jwexo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.q_2;

// Builds the User-Agent string from the app's version name and the device's Android build.
public final class UserAgent {

    public static String getUserAgent(Context context) {
        try {
            String packageName = context.getPackageName();
            // The version name comes from the app's own package info. The build part uses BASE_OS
            // above API 22, because that field exists only from API 23, and RELEASE otherwise.
            return q_2.h(
                    "Acme Video SDK for Android/",
                    context.getPackageManager().getPackageInfo(packageName, 0).versionName,
                    " (Linux; Android ",
                    Build.VERSION.RELEASE,
                    "; ").append(Build.MODEL).append(" Build/").append(Build.VERSION.SDK_INT > 22 ? Build.VERSION.BASE_OS : android.os.Build.VERSION.RELEASE)
                    .append(") ExoPlayerLib/2.18.1").toString();
        } catch (PackageManager.NameNotFoundException exception) {
            // If the package lookup fails, the same string is built with ? as the version.
            String versionName = "?";
            return q_2.h(
                    "Acme Video SDK for Android/",
                    versionName,
                    " (Linux; Android ",
                    Build.VERSION.RELEASE,
                    "; ").append(Build.MODEL).append(" Build/").append(Build.VERSION.SDK_INT > 22 ? Build.VERSION.BASE_OS : android.os.Build.VERSION.RELEASE)
                    .append(") ExoPlayerLib/2.18.1").toString();
        }
    }
}
