/*
 * Parcels an instance by turning it into JSON with the converter from JsonHelper and writing that
 * text as one string. CREATOR reverses this by reading the string back and converting it into a
 * JsonParcelable. Both directions use the same converter, so whatever writeToParcel writes is what
 * createFromParcel parses.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.JsonHelper;

import player.json.AdvertisingJsonConverter;

import org.json.JSONException;

import app.config.BaseConfig;

// Parcels itself as its JSON form.
public final class JsonParcelable extends BaseConfig implements Parcelable {

    public static final Parcelable.Creator<JsonParcelable> CREATOR = new Parcelable.Creator() {
        @Override public final Object createFromParcel(Parcel parcel) {
            AdvertisingJsonConverter jsonConverter = JsonHelper.getConverter();
            String json = parcel.readString();
            try {
                // The cast assumes the converter yields a JsonParcelable for this JSON. A
                // JSONException is printed, and the method then returns null instead of throwing.
                return (JsonParcelable) jsonConverter.fromJson(json);
            } catch (JSONException e) {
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
        AdvertisingJsonConverter jsonConverter = JsonHelper.getConverter();
        Object json = jsonConverter.toJson(this);
        parcel.writeString(json.toString());
    }

    protected JsonParcelable() {
        super(null);
    }
}
