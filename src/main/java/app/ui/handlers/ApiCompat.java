/*
 * Static wrappers for two newer platform calls: one requests a package's checksums with
 * includeSplits false, the fixed type mask 8, the given installer list and callback, and the other
 * sets network bytes read on a PlaybackMetrics builder.
 */
package app.ui.handlers;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import com.google.android.gms.internal.pal.e7_2;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ApiCompat {
    public static void requestPackageChecksums(PackageManager pm, String pkg, ArrayList trustedInstallers, e7_2 callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        pm.requestChecksums(pkg, false, 8, trustedInstallers, callback);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }
}
