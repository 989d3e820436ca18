// Stands in for Play services' AbstractSafeParcelable (obfuscated parcelable.ParcelableBase): a
// parcelable with no special contents.
package parcelable;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
