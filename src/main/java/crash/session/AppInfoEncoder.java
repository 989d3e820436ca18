/*
 * Writes an AppInfo's package name, version name, build version and device manufacturer, each
 * under its own named key, through the encoder object passed as the second argument.
 */
package crash.session;

import java.io.IOException;

public final class AppInfoEncoder implements q9.c_2 {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();
    public static final q9.b_2 packageNameKey = q9.b_2.a("packageName");
    public static final q9.b_2 versionNameKey = q9.b_2.a("versionName");
    public static final q9.b_2 appBuildVersionKey = q9.b_2.a("appBuildVersion");
    public static final q9.b_2 deviceManufacturerKey = q9.b_2.a("deviceManufacturer");

    @Override
    public void a(Object obj, Object obj2) throws IOException {
        // Value comes first and encoder second; any other type fails the cast.
        AppInfo appInfo = (AppInfo) obj;
        q9.d_2 encoder = (q9.d_2) obj2;
        encoder.g(packageNameKey, appInfo.packageName);
        encoder.g(versionNameKey, appInfo.versionName);
        encoder.g(appBuildVersionKey, appInfo.appBuildVersion);
        encoder.g(deviceManufacturerKey, appInfo.deviceManufacturer);
    }
}
