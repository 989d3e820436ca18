/*
 * Immutable media metadata copied from a Builder and made Parcelable by writing the whole object
 * as one JSON string, which is parsed back on read. The Builder starts with -1 for numeric fields,
 * empty strings and an empty frame list, and it can be seeded from an existing instance to make a
 * modified copy. Reading a parcel returns an all-defaults instance if parsing throws a
 * JSONException.
 */
package app.player.cue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import java.util.ArrayList;
import java.util.List;

import player.json.MediaInfoJsonConverter;

import org.json.JSONException;
import org.json.JSONObject;

public final class CueMetadata implements Parcelable {
    public final int position;
    public final double duration;
    public final int width;
    public final int height;
    public final String title;
    public final String url;
    public final int index;
    public final int startOffset;
    public final int endOffset;
    public final int flags;
    public final String tag;
    public final String language;
    public final String mimeType;
    /**
     * This holds the same list object as the builder that made it; the list is not copied.
     */
    public final List<Id3Frame> frames;

    public static final Creator<CueMetadata> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            String mediaInfo = in.readString();
            Builder builder = new Builder();

            // The default instance is built first and returned only when a JSONException is
            // thrown, so a bad parcel yields -1 and empty fields instead of failing.
            CueMetadata cuem = new CueMetadata(builder);
            try {
                return MediaInfoJsonConverter.parseMediaInfo(new JSONObject(mediaInfo));
            } catch (JSONException e) {
                e.printStackTrace();
                return cuem;
            }
        }

        @Override
        public final Object[] newArray(int size) {
            return new CueMetadata[size];
        }
    };

    public CueMetadata(Builder builder) {
        this.position = builder.position;
        this.duration = builder.duration;
        this.width = builder.width;
        this.height = builder.height;
        this.title = builder.title;
        this.url = builder.url;
        this.index = builder.index;
        this.startOffset = builder.startOffset;
        this.endOffset = builder.endOffset;
        this.flags = builder.flags;
        this.tag = builder.tag;
        this.language = builder.language;
        this.mimeType = builder.mimeType;
        this.frames = builder.frames;

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The flags argument is not used; the object is written as a single string, which
        // createFromParcel reads back with readString.
        out.writeString(MediaInfoJsonConverter.toJson(this).toString());
    }


    public static final class Builder {
        public int position;
        public double duration;
        public int width;
        public int height;
        public String title;
        public String url;
        public int index;
        public int startOffset;
        public int endOffset;
        /**
         * The default constructor does not set this field, so it starts at 0 rather than -1 like
         * the other ints.
         */
        public int flags;
        public String tag;
        public String language;
        public String mimeType;
        public List<Id3Frame> frames;

        public Builder() {
            this.position = -1;
            this.duration = -1.0D;
            this.width = -1;
            this.height = -1;
            this.title = "";
            this.url = "";
            this.index = -1;
            this.startOffset = -1;
            this.endOffset = -1;
            this.tag = "";
            this.language = "";
            this.mimeType = "";
            this.frames = new ArrayList();
        }

        /**
         * Copies every field, but frames becomes the same list object, so adding to the builder's
         * list also changes the source cue's list.
         */
        public Builder(CueMetadata cue) {
            this.position = cue.position;
            this.duration = cue.duration;
            this.width = cue.width;
            this.height = cue.height;
            this.title = cue.title;
            this.url = cue.url;
            this.index = cue.index;
            this.startOffset = cue.startOffset;
            this.endOffset = cue.endOffset;
            this.tag = cue.tag;
            this.flags = cue.flags;
            this.language = cue.language;
            this.mimeType = cue.mimeType;
            this.frames = cue.frames;
        }
    }
}
