/*
 * Forwards a checksum request for one installed package to the platform PackageManager, with split
 * APKs left out and results reported through the supplied callback.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.ed_2;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ChecksumRequester {
    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, ed_2 callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // False excludes splits.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, callback);
    }
}
