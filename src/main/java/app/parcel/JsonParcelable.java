package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import gg.f_2;

import player.json.c_2;

import org.json.JSONException;

import app.config.b_2;

// Parcels itself as its JSON form.
public final class JsonParcelable extends b_2 implements Parcelable {

    /**
     * Reads back the JSON string that writeToParcel wrote.
     */
    public static final Parcelable.Creator<JsonParcelable> CREATOR = new Parcelable.Creator() {
        @Override public final Object createFromParcel(Parcel parcel) {
            c_2 jsonConverter = f_2.d();
            String json = parcel.readString();
            try {
                // The converter output is cast without a check, so a string that parses into
                // another type throws ClassCastException here.
                return (JsonParcelable) jsonConverter.d(json);
            } catch (JSONException e) {
                // Bad JSON yields null rather than a crash, so callers of the creator have to
                // accept a null entry.
                e.printStackTrace();
                return null;
            }
        }
        @Override public final Object[] newArray(int size) {
            return new JsonParcelable[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override public final void writeToParcel(Parcel parcel, int flags) {
        c_2 jsonConverter = f_2.d();
        // The JSON value is written with toString, so this must match the string createFromParcel
        // reads.
        Object json = jsonConverter.f(this);
        parcel.writeString(json.toString());
    }

    protected JsonParcelable() {
        super(null);
    }
}
