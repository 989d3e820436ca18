/*
 * Model that holds a list of SearchCriteria on top of the Metadata from ModelBase. It is built
 * through its nested builder and sent across Android Parcels as one JSON string. Writing converts
 * the model with the converter from JsonHelper. Reading parses that string with the same
 * converter, casts it, and returns null when parsing throws JSONException.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.BaseConfig;
import app.search.SearchCriteria;

import serialization.JsonHelper;

import java.util.List;

import org.json.JSONException;

import player.json.AdvertisingJsonConverter;

public final class ListModel extends ModelBase implements Parcelable {

    public final List<SearchCriteria> items;

    public ListModel(ListModelBuilder builder) {

        super(builder);

        // The list reference is taken from the builder as is, so later changes made through the
        // builder's list can show up here.
        this.items = builder.items;
    }

    public static final class ListModelBuilder extends ModelBaseBuilder {

        public List<SearchCriteria> items;

        public ListModelBuilder() {

            // Sets the same level 2 that ModelBaseBuilder already presets.
            level = 2;
        }

        @Override
        public BaseConfig build() {

            return new ListModel(this);
        }
    }

    /* PARCELABLE */

    public static final Creator<ListModel> CREATOR =
            new Creator() {

                @Override
                public ListModel createFromParcel(Parcel in) {
                    AdvertisingJsonConverter converter = JsonHelper.getConverter();
                    String json = in.readString();
                    ListModel model;
                    try {
                        // The cast expects a ListModel; any other parsed type throws
                        // ClassCastException, which this catch does not handle.
                        model = (ListModel) converter.fromJson(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON gives null instead of an exception, so readers of the
                        // parcel must check for null.
                        model = null;
                    }
                    return model;
                }

                @Override
                public ListModel[] newArray(int size) {
                    return new ListModel[size];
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
