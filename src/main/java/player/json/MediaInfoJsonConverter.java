/*
 * Converts media info in both directions between CueMetadata and a JSON object that has video,
 * audio and id3 sections. toJson copies the metadata's fields into the video and audio objects. It
 * then turns each supported ID3 frame into an object with a type tag, storing binary fields as
 * Base64 text. parseMediaInfo reads the same keys back through a CueMetadata.Builder and rebuilds
 * each frame from its tag. Both methods use one key-to-field mapping, so a value written by toJson
 * returns to the field it came from. Frames of any other class or tag are logged and dropped.
 */
package player.json;

import android.util.Base64;
import android.util.Log;

import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;

import app.player.cue.CueMetadata;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between the media info JSON and {@link CueMetadata}.
 */
public final class MediaInfoJsonConverter {

    /**
     * Transforms a metadata object to a JSON object.
     *
     * @param metadata The metadata object to transform
     * @return A JSON object
     */
    public static JSONObject toJson(CueMetadata metadata) {
        // The object is returned even when a put throws part way through, so a caller can receive
        // a JSON holding only the sections written before the JSONException.
        JSONObject json = new JSONObject();

        try {
            JSONObject video = new JSONObject();
            // The video section is filled from position, url, title, duration and index as they
            // stand; parseMediaInfo reads these keys back into the same fields.
            video.put("bitrate", metadata.position);
            video.put("mimeType", metadata.url);
            video.put("id", metadata.title);
            // JSONObject.put rejects NaN and infinite numbers. A NaN duration therefore throws
            // here, before video is attached, and the returned object is empty.
            video.put("frameRate", metadata.duration);
            video.put("droppedFrames", metadata.index);
            video.put("width", metadata.width);
            video.put("height", metadata.height);
            json.put("video", video);

            JSONObject audio = new JSONObject();
            audio.put("bitrate", metadata.flags);
            audio.put("mimeType", metadata.mimeType);
            audio.put("id", metadata.tag);
            audio.put("channels", metadata.startOffset);
            audio.put("samplingRate", metadata.endOffset);
            audio.put("language", metadata.language);
            json.put("audio", audio);

            JSONArray id3 = new JSONArray();
            // Frames keep their list order, and each one gets the type tag that parseMediaInfo
            // switches on.
            for (Id3Frame frame : metadata.frames) {
                JSONObject frameJson = null;

                if (frame instanceof TextInformationFrame) {
                    frameJson = new JSONObject();
                    TextInformationFrame textFrame = (TextInformationFrame) frame;
                    frameJson.put("type", "TIF");
                    frameJson.put("id", textFrame.id);
                    frameJson.put("description", textFrame.description);
                    frameJson.put("value", textFrame.value);
                } else if (frame instanceof PrivFrame) {
                    frameJson = new JSONObject();
                    PrivFrame privFrame = (PrivFrame) frame;
                    frameJson.put("type", "PRIV");
                    frameJson.put("owner", privFrame.owner);
                    // Binary payloads are written as Base64 with the default flags (0), the same
                    // flags parseMediaInfo decodes with.
                    frameJson.put("privateData", Base64.encodeToString(privFrame.privateData, 0));
                } else if (frame instanceof GeobFrame) {
                    frameJson = new JSONObject();
                    GeobFrame geobFrame = (GeobFrame) frame;
                    frameJson.put("type", "GEOB");
                    frameJson.put("mimeType", geobFrame.mimeType);
                    frameJson.put("filename", geobFrame.filename);
                    frameJson.put("description", geobFrame.description);
                    frameJson.put("data", Base64.encodeToString(geobFrame.data, 0));
                } else if (frame instanceof BinaryFrame) {
                    frameJson = new JSONObject();
                    BinaryFrame binFrame = (BinaryFrame) frame;
                    frameJson.put("type", "BYTE_ARRAY"); // this signals it's a generic byte array
                    frameJson.put("id", binFrame.id);
                    frameJson.put("data", Base64.encodeToString(binFrame.data, 0));
                } else {
                    // An unmatched frame class leaves frameJson null, so the frame is logged and
                    // left out of the array instead of failing the conversion.
                    Log.e("Metadata", "Unsupported id3Frame type: " + frame.getClass());
                }

                if (frameJson != null) {
                    id3.put(frameJson);
                }
            }

            json.put("id3", id3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Transforms a JSON object to a metadata object.
     *
     * @param data The JSON object to transform
     * @return A metadata object
     */
    public static CueMetadata parseMediaInfo(JSONObject data) {
        CueMetadata.Builder info = new CueMetadata.Builder();

        // Every getJSONObject, getJSONArray and getString below throws JSONException into this
        // single catch. A missing video, audio or id3 section, or one frame lacking a required
        // key, therefore discards the whole result and returns null.
        try {
            JSONObject video = data.getJSONObject("video");
            // Numeric keys that are absent or not numbers fall back to -1, and absent strings
            // become the empty string from optString, so these reads never throw.
            info.position = video.optInt("bitrate", -1);
            info.url = video.optString("mimeType");
            // frameRate is read as a double and narrowed to float for duration; for example, 29.97
            // becomes 29.97f.
            info.duration = (float) video.optDouble("frameRate", -1d);
            info.index = video.optInt("droppedFrames", -1);
            info.title = video.optString("id");
            info.width = video.optInt("width", -1);
            info.height = video.optInt("height", -1);

            JSONObject audio = data.getJSONObject("audio");
            info.startOffset = audio.optInt("channels", -1);
            info.flags = audio.optInt("bitrate", -1);
            info.endOffset = audio.optInt("samplingRate", -1);
            info.mimeType = audio.optString("mimeType");
            info.tag = audio.optString("id");
            info.language = audio.optString("language");

            ArrayList<Id3Frame> frames = new ArrayList<>();

            JSONArray id3 = data.getJSONArray("id3");
            for (int i = 0; i < id3.length(); ++i) {
                // Each array entry must be an object with a string type; anything else throws and
                // ends the parse with null.
                JSONObject factDict = id3.getJSONObject(i);
                String typeString = factDict.getString("type");
                switch (typeString) {
                    case "TIF": {
                        String description = factDict.getString("description");
                        String value = factDict.getString("value");
                        String id = factDict.getString("id");
                        TextInformationFrame frame = new TextInformationFrame(id, description, value);
                        frames.add(frame);
                        break;
                    }
                    case "PRIV": {
                        String owner = factDict.getString("owner");
                        // Base64.decode reports malformed text with IllegalArgumentException,
                        // which this JSONException catch does not handle, so that error reaches
                        // the caller.
                        byte[] privateData = Base64.decode(factDict.getString("privateData"), 0);
                        PrivFrame frame = new PrivFrame(owner, privateData);
                        frames.add(frame);
                        break;
                    }
                    case "GEOB": {
                        String mimeType = factDict.getString("mimeType");
                        String filename = factDict.getString("filename");
                        String description = factDict.getString("description");
                        byte[] bytes = Base64.decode(factDict.getString("data"), 0);
                        GeobFrame frame = new GeobFrame(mimeType, filename, description, bytes);
                        frames.add(frame);
                        break;
                    }
                    case "BYTE_ARRAY": {
                        String id = factDict.getString("id");
                        byte[] bytes = Base64.decode(factDict.getString("data"), 0);
                        BinaryFrame frame = new BinaryFrame(id, bytes);
                        frames.add(frame);
                        break;
                    }
                    default:
                        // An unknown tag is logged and skipped, and the loop continues with the
                        // next entry.
                        Log.e("Metadata", "Unsupported metadata type: " + typeString);
                }
            }
            info.frames = frames;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        // The metadata is built only after every section and frame has been read.
        return new CueMetadata(info);
    }
}
