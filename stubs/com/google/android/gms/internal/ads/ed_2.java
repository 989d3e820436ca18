// Stands in for Google Mobile Ads' obfuscated checksum listener (com.google.android.gms.internal.ads.ed_2).
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public abstract class ed_2 implements PackageManager.OnChecksumsReadyListener {
}
