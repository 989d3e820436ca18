/*
 * Model that holds a single string label on top of the Metadata from ModelBase. It is built
 * through its nested builder and sent across Android Parcels as one JSON string. Writing converts
 * the model with the converter from JsonHelper. Reading parses the string with the same converter,
 * casts it, and returns null when parsing throws JSONException.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.BaseConfig;

import serialization.JsonHelper;

import org.json.JSONException;

import player.json.AdvertisingJsonConverter;

public final class StringModel extends ModelBase implements Parcelable {

    public final String label;

    public StringModel(StringModelBuilder builder) {

        super(builder);

        this.label = builder.label;
    }

    public static final class StringModelBuilder extends ModelBaseBuilder {

        public String label;

        public StringModelBuilder() {

            // Sets the same level 2 that ModelBaseBuilder already presets.
            level = 2;
        }

        @Override
        public BaseConfig build() {

            return new StringModel(this);
        }
    }

    /* PARCELABLE */

    public static final Creator<StringModel> CREATOR =
            new Creator() {

                @Override
                public StringModel createFromParcel(Parcel in) {
                    AdvertisingJsonConverter converter = JsonHelper.getConverter();
                    String json = in.readString();
                    StringModel model;
                    try {
                        // The cast expects a StringModel; a different parsed type throws
                        // ClassCastException, which this catch does not handle.
                        model = (StringModel) converter.fromJson(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON gives null instead of an exception, so readers must check
                        // for null.
                        model = null;
                    }
                    return model;
                }

                @Override
                public StringModel[] newArray(int size) {
                    return new StringModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JsonHelper.getConverter().toJson(this).toString());
    }
}
