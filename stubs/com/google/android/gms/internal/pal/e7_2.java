// Stands in for the PAL SDK's package-checksum listener (obfuscated e7_2): keeps the checksums it is handed.
package com.google.android.gms.internal.pal;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class e7_2 implements PackageManager.OnChecksumsReadyListener {
    public List<ApkChecksum> checksums;

    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        this.checksums = checksums;
    }
}
