// Stands in for Google Mobile Ads' mediation adapter creator interface (obfuscated us), handed to
// the ad manager creator as a binder.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface us extends IInterface {
}
