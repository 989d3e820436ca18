/*
 * An empty list model that crosses a Parcel as one JSON string, in the same way as
 * MediaWithChapters. writeToParcel writes the converter's JSON, and CREATOR parses it back. After
 * printing a JSONException, CREATOR returns null.
 */
package model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.BaseConfig;
import serialization.JsonHelper;

import player.json.AdvertisingJsonConverter;

import org.json.JSONException;

public final class PlaceholderMedia extends BaseListModel implements Parcelable {
	protected PlaceholderMedia() {
		super(new Builder());
	}

	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PlaceholderMedia> CREATOR = new Parcelable.Creator<PlaceholderMedia>() {
		@Override
		public PlaceholderMedia createFromParcel(Parcel in) {
			AdvertisingJsonConverter converter = JsonHelper.getConverter();
			String json = in.readString();
			PlaceholderMedia media;
			try {
				media = (PlaceholderMedia) converter.fromJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
				media = null;
			}
			return media;
		}

		@Override
		public PlaceholderMedia[] newArray(int size) {
			return new PlaceholderMedia[size];
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(JsonHelper.getConverter().toJson(this).toString());
	}

	public static final class Builder extends BaseListModel.Builder {

		@Override
		public BaseConfig build() {
			// Anything set on this builder is dropped, because each build wraps a brand-new
			// Builder instead.
			return new PlaceholderMedia();
		}
	}
}
