/*
 * Binder proxy for the remote IAttributionInfo interface: each method sends a transaction built
 * from P() through j0 and reads the reply parcel. Code 2 returns a string and code 3 a list read
 * with the ld.a class loader; both recycle the reply after reading it.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

public final class ll extends jd_2 implements nl {
    public ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final String zzg() {
        Parcel reply = j0(2, P());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final ArrayList zzh() {
        Parcel reply = j0(3, P());
        
        ArrayList readArrayList = reply.readArrayList(ld.a);
        
        reply.recycle();
        return readArrayList;
    }
}
