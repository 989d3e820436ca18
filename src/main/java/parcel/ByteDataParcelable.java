/*
 * Parcelable contract that exposes both raw and encoded byte arrays, marked for API level 18.
 */
package parcel;

import android.annotation.TargetApi;
import android.os.Parcelable;

@TargetApi(18)
public interface ByteDataParcelable extends Parcelable {

    byte[] getRawData();

    byte[] getEncodedData();
}
