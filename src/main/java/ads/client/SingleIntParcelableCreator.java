package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleIntParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        int currentField = 0;
        while (parcel.dataPosition() < p) {
            int loadedField = parcel.readInt();
            if ((char) loadedField != '\u0002') {
                SafeParcelReader.o(loadedField, parcel);
            }
            else {
                currentField = SafeParcelReader.l(loadedField, parcel);
            }
        }
        SafeParcelReader.i(p, parcel);
        return new SingleIntParcelable(currentField);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SingleIntParcelable[n];
    }
}
