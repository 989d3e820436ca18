/*
 * Describes one HLS or DASH stream, given either by a key URL or by a URL with its MIME type, and
 * makes it Parcelable. Writing to a parcel stores a single JSON string built by AdLogger.toJson,
 * and reading parses that string back with AdLogger.parseJson, so both methods must agree on the
 * JSON form.
 */
package app.media.stream;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import player.json.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class StreamInfo implements Parcelable {
    public final String name;
    public String keyUrl;
    public Map<String, String> headers;
    public String url;
    public String mimeType;
    public final StreamType type;

    /**
     * Key-URL form: url and mimeType stay null. In both forms headers stays null until a caller
     * sets it.
     */
    public StreamInfo(String keyUrl, StreamType type, String name) {
        this.name = name;
        this.type = type;
        this.keyUrl = keyUrl;
    }

    public StreamInfo(String url, String mimeType, StreamType type, String name) {
        this.url = url;
        this.mimeType = mimeType;
        this.type = type;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AdLogger.toJson(this).toString());
    }

    public static final Creator<StreamInfo> CREATOR = new Creator<StreamInfo>() {
        public StreamInfo createFromParcel(Parcel in) {
            String json = in.readString();
            StreamInfo streamInfo = null;
            // If the string is not valid JSON, an instance with null key URL, type and name comes
            // back instead of an exception, so readers must expect null fields.
            try {
                streamInfo = AdLogger.parseJson(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();

                // Fail safe
                streamInfo = new StreamInfo(null, null, null);
            }
            return streamInfo;
        }

        public StreamInfo[] newArray(int size) {
            return new StreamInfo[size];
        }
    };

    public enum StreamType {
        HLS, DASH
    }
}
