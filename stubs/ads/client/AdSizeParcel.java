// Stands in for Google Mobile Ads' ad size parcel (renamed ads.client.AdSizeParcel), handed to the
// ad manager creator; none of its fields are read here.
package ads.client;

import android.os.Parcel;

import parcelable.ParcelableBase;
import parcelwriting.JsonHelper;

public final class AdSizeParcel extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JsonHelper.finishObject(JsonHelper.beginObject(20293, parcel), parcel);
    }
}
