// Stands in for Google Mobile Ads' parcel helper (obfuscated ld): the class loader lists are read
// with (a), a parcelable written with its presence flag (c), an interface written as its binder (e).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ld {
    public static final ClassLoader a = ld.class.getClassLoader();

    private ld() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
