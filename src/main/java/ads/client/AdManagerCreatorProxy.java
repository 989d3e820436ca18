/*
 * Asks a remote creator object for a new ad manager binder. createAdManager packs its arguments
 * into a Parcel in a fixed order, sends transaction 2 through j0 and returns the strong binder
 * read from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jd_2;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.us;

import wrapping.WrappedObjectBinder;

public final class AdManagerCreatorProxy extends jd_2 {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(WrappedObjectBinder wrapper, AdSizeParcel adSize, String adUnitId, us factory, int mode) {
        Parcel data = this.P();
        ld.e(data, wrapper);
        ld.c(data, adSize);
        data.writeString(adUnitId);
        ld.e(data, factory);
        // A fixed constant sits between the factory and mode. The receiver reads fields by
        // position, so the write order must not change.
        data.writeInt(233012000);
        data.writeInt(mode);
        Parcel reply = this.j0(2, data);
        IBinder strongBinder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return strongBinder;
    }
}
