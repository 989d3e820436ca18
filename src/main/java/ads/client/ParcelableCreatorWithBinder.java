/*
 * Rebuilds an ErrorInfoParcel from a Parcel written in the SafeParcel field layout. Fields are
 * read in whatever order they appear until the data position reaches the bound p, and each is
 * routed by its field id. Absent fields keep their defaults, 0 and nulls, and unknown ids are
 * passed to o so the loop can move past them.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreatorWithBinder implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        String idString = null;
        String otherString = null;
        ErrorInfoParcel nestedError = null;
        IBinder iBinder = null;
        int currentField = 0;
        while (parcel.dataPosition() < p) {
            int loadedField = parcel.readInt();
            // The (char) cast keeps only the low 16 bits as the field id. For example, 0x00080003
            // becomes 3 and is read as otherString.
            switch ((char) loadedField) {
                case 1:
                    currentField = SafeParcelReader.l(loadedField, parcel);
                    break;
                case 2:
                    idString = SafeParcelReader.d(loadedField, parcel);
                    break;
                case 3:
                    otherString = SafeParcelReader.d(loadedField, parcel);
                    break;
                case 4:
                    // Field 4 is itself an ErrorInfoParcel read through the same CREATOR, so
                    // errors can nest.
                    nestedError = SafeParcelReader.c(parcel, loadedField, ErrorInfoParcel.CREATOR);
                    break;
                case 5:
                    iBinder = SafeParcelReader.k(loadedField, parcel);
                    break;
                default:
                    SafeParcelReader.o(loadedField, parcel);
                    break;
            }
        }
        // Called with the same bound p once the loop has ended.
        SafeParcelReader.i(p, parcel);
        return new ErrorInfoParcel(currentField, idString, otherString, nestedError, iBinder);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ErrorInfoParcel[n];
    }
}
