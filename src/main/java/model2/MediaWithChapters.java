/*
 * A list model that carries a list of SearchCriteria chapters taken from its Builder. It crosses a
 * Parcel as a single JSON string. writeToParcel stores the JSON produced by the converter that
 * JsonHelper supplies, and CREATOR reads that string back through the same converter and casts the
 * result. A JSONException while reading is printed, and null is returned instead of an object.
 */
package model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.BaseConfig;
import app.search.SearchCriteria;
import serialization.JsonHelper;

import player.json.AdvertisingJsonConverter;

import java.util.List;

import org.json.JSONException;

public final class MediaWithChapters extends BaseListModel implements Parcelable {

	public final List<SearchCriteria> chapters;

	public MediaWithChapters(Builder builder) {
		super(builder);
		chapters = builder.chapters;
	}

	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<MediaWithChapters> CREATOR = new Parcelable.Creator<MediaWithChapters>() {
		@Override
		public MediaWithChapters createFromParcel(Parcel in) {
			AdvertisingJsonConverter converter = JsonHelper.getConverter();
			String json = in.readString();
			MediaWithChapters media;
			try {
				// The cast assumes the JSON describes a MediaWithChapters; any other result throws
				// a ClassCastException, which this catch does not handle.
				media = (MediaWithChapters) converter.fromJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
				media = null;
			}
			return media;
		}

		@Override
		public MediaWithChapters[] newArray(int size) {
			return new MediaWithChapters[size];
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(JsonHelper.getConverter().toJson(this).toString());
	}

	public static final class Builder extends BaseListModel.Builder {

		public List<SearchCriteria> chapters;

		public Builder() {
			super();
			this.level = 2;
		}

		@Override
		public BaseConfig build() {
			return new MediaWithChapters(this);
		}
	}
}
