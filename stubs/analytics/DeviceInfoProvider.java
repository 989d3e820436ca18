// Stands in for the Piano Analytics SDK's DeviceInfoProvider: the screen's metrics and the app's package info, read
// from the context, and the connection type's code: 10 (offline) without a network, else 11 (unknown).
package analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import app.util.AdBreakJson;

public class DeviceInfoProvider {
    private final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    public DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    public PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public int currentMode() {
        return AdBreakJson.isConnected(context) ? 11 : 10;
    }
}
