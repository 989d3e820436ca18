/*
 * Forwards the ad-inspector-closed callback over Binder: onAdInspectorClosed writes the error
 * parcelable with ld.c into the Parcel from P() and passes it to H0 with transaction code 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jd_2;
import com.google.android.gms.internal.ads.ld;

public final class AdInspectorClosedListenerProxy extends jd_2 implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdInspectorClosed(ErrorInfoParcel error) {
        Parcel p = this.P();
        ld.c(p, error);
        this.H0(1, p);
    }
}
