// Stands in for Google Mobile Ads' ad attribution info interface (obfuscated nl): its text (zzg)
// and its images (zzh).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public interface nl {
    String zzg();

    ArrayList zzh();
}
