// Stands in for Play services' SafeParcelWriter (obfuscated parcelwriting.JsonHelper): an object
// or field starts with an int header (id in the low 16 bits, 0xFFFF size placeholder) that
// finishing fills in with the size written.
package parcelwriting;

import android.os.Parcel;

public final class JsonHelper {
    private JsonHelper() {
    }

    /** Starts an object or field with the given id; gives the position to finish it at. */
    public static int beginObject(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void finishObject(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
