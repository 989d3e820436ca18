// Stands in for Google Mobile Ads' ad error parcel (renamed ads.client.ErrorInfoParcel): code,
// message, domain, cause and response info binder, parcelled as fields 1 to 5.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import parcelwriting.JsonHelper;

public final class ErrorInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<ErrorInfoParcel> CREATOR = new ParcelableCreatorWithBinder();

    public final int code;
    public final String message;
    public final String domain;
    public final ErrorInfoParcel cause;
    public final IBinder responseInfo;

    public ErrorInfoParcel(int code, String message, String domain, ErrorInfoParcel cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = JsonHelper.beginObject(20293, parcel);
        JsonHelper.writeInt(parcel, 1, code);
        if (message != null) {
            int field = JsonHelper.beginObject(2, parcel);
            parcel.writeString(message);
            JsonHelper.finishObject(field, parcel);
        }
        if (domain != null) {
            int field = JsonHelper.beginObject(3, parcel);
            parcel.writeString(domain);
            JsonHelper.finishObject(field, parcel);
        }
        if (cause != null) {
            int field = JsonHelper.beginObject(4, parcel);
            cause.writeToParcel(parcel, flags);
            JsonHelper.finishObject(field, parcel);
        }
        if (responseInfo != null) {
            int field = JsonHelper.beginObject(5, parcel);
            parcel.writeStrongBinder(responseInfo);
            JsonHelper.finishObject(field, parcel);
        }
        JsonHelper.finishObject(header, parcel);
    }
}
