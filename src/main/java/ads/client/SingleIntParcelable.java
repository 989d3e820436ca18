/*
 * Carries one int across a Parcel as field 2, the id that SingleIntParcelableCreator reads back
 * into value.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import parcelwriting.JsonHelper;

public final class SingleIntParcelable extends ParcelableBase {
    public static final Parcelable.Creator<SingleIntParcelable> CREATOR = new SingleIntParcelableCreator();
    public final int value;

    public SingleIntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The header position returned by beginObject must be passed to finishObject after every
        // field has been written.
        int header = JsonHelper.beginObject(20293, parcel);
        JsonHelper.writeInt(parcel, 2, this.value);
        JsonHelper.finishObject(header, parcel);
    }
}
