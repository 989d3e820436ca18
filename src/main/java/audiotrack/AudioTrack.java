/*
 * Carries one audio track's name, language, group id and default and auto-select flags through
 * Android parcels by packing them into a single JSON string. writeToParcel builds the JSON and
 * writes it as one string, and CREATOR reads that string back under the same keys, so key names
 * must stay in step on both sides.
 */
package audiotrack;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioTrack implements Parcelable
{
    public static final Parcelable.Creator<AudioTrack> CREATOR;
    public final String name;
    public final String language;
    public final String groupId;
    public final boolean defaultTrack;
    public final boolean autoSelect;
    
    static {
        CREATOR = new Parcelable.Creator<AudioTrack>() {
            @Override
            public final AudioTrack createFromParcel(final Parcel source) {
                final String string = source.readString();
                // This all-null, both-false track is what gets returned when the JSON cannot be
                // parsed. Only a null string from the parcel gives a null result.
                AudioTrack from = new AudioTrack(null, null, null, false, false);
                if (string == null) {
                    from = null;
                }
                else {
                    try {
                        final JSONObject jsonObject = new JSONObject(string);
                        // A missing boolean key reads as false.
                        from = new AudioTrack(jsonObject.optString("name"), jsonObject.optString("language"), jsonObject.optString("groupid"), jsonObject.optBoolean("defaulttrack", false), jsonObject.optBoolean("autoselect", false));
                    }
                    catch (final JSONException ex) {
                        ex.printStackTrace();
                    }
                }
                return from;
            }
            
            @Override
            public final AudioTrack[] newArray(final int n) {
                return new AudioTrack[n];
            }
        };
    }
    
    public AudioTrack(final String name, final String language, final String groupId, final boolean defaultTrack, final boolean autoSelect) {
        this.name = name;
        this.language = language;
        this.groupId = groupId;
        this.defaultTrack = defaultTrack;
        this.autoSelect = autoSelect;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final JSONObject jsonObject = new JSONObject();
        try {
            // putOpt leaves out null values, so a null field is absent from the JSON and comes
            // back through optString as an empty string rather than null.
            jsonObject.putOpt("name", this.name);
            jsonObject.putOpt("language", this.language);
            jsonObject.putOpt("groupid", this.groupId);
            jsonObject.putOpt("defaulttrack", this.defaultTrack);
            jsonObject.putOpt("autoselect", this.autoSelect);
        }
        catch (final JSONException ex) {
            ex.printStackTrace();
        }
        // The whole track is one parcel string, and createFromParcel reads exactly one string, so
        // nothing may be written before or after it.
        parcel.writeString(jsonObject.toString());
    }
}
