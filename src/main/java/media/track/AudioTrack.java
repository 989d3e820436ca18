/*
 * Immutable description of one audio track option, built through Builder, where -1 marks an unset
 * number and a null label means no label. It crosses process boundaries as a Parcel holding one
 * JSON string, written with LevelParser.toJson and read back key by key in CREATOR. isAuto decides
 * whether the entry is the automatic choice. compareTo sorts auto entries after real ones, and
 * getDisplayName shows "Auto" or text built from height and bitrate.
 */
package media.track;

import android.os.Parcel;
import android.os.Parcelable;

import player.json.LevelParser;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioTrack implements Parcelable, Comparable {
    public static final Parcelable.Creator<AudioTrack> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String s = parcel.readString();
            // Fallback with every number -1 and no label, returned when the stored JSON cannot be
            // parsed.
            AudioTrack audioTrack = new Builder().build();
            // A null string gives a null track, not the fallback.
            if (s == null) {
                return null;
            }
            try {
                JSONObject object = new JSONObject(s);
                // A missing label reads back as null, so getDisplayName falls back to Auto or
                // the bitrate text.
                String label = object.optString("label", null);
                // Absent numeric keys read as -1, matching the Builder defaults, so a partial JSON
                // still yields a usable track.
                int bitrate = object.optInt("bitrate", -1);
                int width = object.optInt("width", -1);
                int height = object.optInt("height", -1);
                int index = object.optInt("index", -1);
                int playlistPosition = object.optInt("playlistPosition", -1);
                Builder builder = new Builder();
                builder.bitrate = bitrate;
                builder.height = height;
                builder.width = width;
                builder.index = index;
                builder.playlistPosition = playlistPosition;
                builder.label = label;
                return builder.build();
            } catch (JSONException e) {
                e.printStackTrace();
                // Parse errors are printed and swallowed, so unparcelling never fails on bad JSON.
                return audioTrack;
            }
        }

        @Override
        public final Object[] newArray(int i) {
            return new AudioTrack[i];
        }
    };
    public final int bitrate;
    public final int width;
    public final int index;
    public final String label;
    public final int playlistPosition;
    public final int height;

    public AudioTrack(Builder builder) {
        this.bitrate = builder.bitrate;
        this.height = builder.height;
        this.label = builder.label;
        this.playlistPosition = builder.playlistPosition;
        this.index = builder.index;
        this.width = builder.width;
    }

    public final boolean isAuto() {
        int index = this.index;
        int playlistPosition = this.playlistPosition;
        // Auto when the position is negative and index is -1, or when index is 0 and position is
        // exactly -1; so index 0 with position 2 is not auto, but index 0 with position -1 is.
        return (playlistPosition < 0 && index == -1) || (index == 0 && playlistPosition == -1);
    }

    public final int compareTo(Object object) {
        AudioTrack audioTrack = (AudioTrack) object;
        // An auto track compares greater than the other track, so an ascending sort puts it after
        // non-auto tracks; two non-auto tracks order by ascending bitrate.
        return isAuto() ? 1 : audioTrack.isAuto() ? -1 : Integer.compare(this.bitrate, audioTrack.bitrate);
    }

    public final int describeContents() {
        return 0;
    }

    public final String getDisplayName() {
        String label = this.label;
        if (label != null) {
            return label;
        }
        boolean isAuto = isAuto();
        int bitrate = this.bitrate;
        int height = this.height;
        // "Auto" only when auto and every other field is unset; an auto track with a known size or
        // bitrate falls through to the numeric text.
        if (isAuto && height == -1 && this.width == -1 && bitrate == -1 && this.playlistPosition == -1) {
            return "Auto";
        }
        if (height > 0) {
            StringBuilder sb = new StringBuilder();
            // Integer division truncates: bitrate 128500 with height 720 gives "720p (128 kbps)",
            // and an unset bitrate of -1 shows as "0 kbps".
            sb.append(bitrate / 1000);
            sb.append(" kbps");
            return height + "p (" + sb.toString() + ")";
        }
        return (bitrate / 1000) + " kbps";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The JSON must use the keys CREATOR reads (label, bitrate, width, height, index,
        // playlistPosition), or those fields come back unset.
        parcel.writeString(LevelParser.toJson(this).toString());
    }

    public static final class Builder {
        public String label;
        public int playlistPosition = -1;
        public int index = -1;
        public int bitrate = -1;
        public int height = -1;
        public int width = -1;

        public Builder() {
        }

        public final AudioTrack build() {
            return new AudioTrack(this);
        }

        /**
         * A null track leaves every default in place, same as the no-argument constructor.
         */
        public Builder(AudioTrack audioTrack) {
            if (audioTrack == null) {
                return;
            }
            this.playlistPosition = audioTrack.playlistPosition;
            this.index = audioTrack.index;
            this.bitrate = audioTrack.bitrate;
            this.label = audioTrack.label;
            this.height = audioTrack.height;
            this.width = audioTrack.width;
        }
    }
}
