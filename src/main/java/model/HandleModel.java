/*
 * Config model that carries a StreamInfo header and a Metadata footer, built through its nested
 * builder and sent across Android Parcels as one JSON string. Writing turns the whole model into
 * JSON with the converter from JsonHelper. Reading parses that string with the same converter and
 * casts the result back, returning null when parsing throws JSONException.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.BaseConfig;
import app.media.stream.StreamInfo;

import serialization.JsonHelper;

import org.json.JSONException;

import player.json.AdvertisingJsonConverter;

public final class HandleModel extends BaseConfig implements Parcelable {

    public final StreamInfo header;
    public final Metadata footer;

    public HandleModel(HandleModelBuilder builder) {

        super(builder);

        this.header = builder.header;
        this.footer = builder.footer;
    }

    public static final class HandleModelBuilder extends BaseConfigBuilder {

        public StreamInfo header;
        public Metadata footer;

        public HandleModelBuilder() {

            // This builder presets level 3, while the builders for the models that extend
            // ModelBase preset 2.
            level = 3;
        }

        @Override
        public BaseConfig build() {

            return new HandleModel(this);
        }
    }

    /* PARCELABLE */

    public static final Creator<HandleModel> CREATOR =
            new Creator() {

                @Override
                public HandleModel createFromParcel(Parcel in) {
                    AdvertisingJsonConverter converter = JsonHelper.getConverter();
                    String json = in.readString();
                    HandleModel model;
                    try {
                        // The cast expects the JSON to describe a HandleModel; a different result
                        // type throws ClassCastException, which this catch does not handle.
                        model = (HandleModel) converter.fromJson(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON yields null instead of an exception, so code that reads
                        // this parcel must check for null.
                        model = null;
                    }
                    return model;
                }

                @Override
                public HandleModel[] newArray(int size) {
                    return new HandleModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The model travels as exactly one string, which is the single value that createFromParcel
        // reads back.
        dest.writeString(JsonHelper.getConverter().toJson(this).toString());
    }
}
