/*
 * Converts playlist items between JSON objects and PlaylistItem instances, and lists of items to
 * and from JSON arrays. parseItem reads the plain fields first. It then turns the sources into
 * either a single Widevine DRM configuration or a list of MediaUrl entries, and afterwards reads
 * captions, external metadata, ad schedule, stream settings and HTTP headers into a
 * PlaylistItemBuilder. toJson writes the same keys back, rebuilding a one-entry sources array from
 * the DRM configuration when there is one. Source, track, ad break and stream settings conversions
 * go through static methods of the other converter classes.
 */
package player.json;

import com.google.android.gms.internal.ads.d8_2;

import app.config.DrmConfig;
import app.config.DrmConfig.DrmConfigBuilder;
import app.media.caption.CaptionTrack;
import app.media.stream.StreamInfo;
import app.playlist.ExternalMetadata;
import app.playlist.MediaUrl;
import app.playlist.PlaylistItem;
import app.search.SearchCriteria;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a JSON to its corresponding playlist item {@link PlaylistItem} and vice-versa.
 */
public final class PlaylistItemJsonConverter {

    public final AdJsonParser adScheduleConverter;
    public final AdLogger imaDaiConverter;
    public final JsonTrackParser trackConverter;
    public final d8_2 externalMetadataConverter;
    public final PlaylistSourceJsonConverter sourceConverter;

    public PlaylistItemJsonConverter(AdLogger adLogger, PlaylistSourceJsonConverter playlistSourceJsonConverter, JsonTrackParser trackParser, d8_2 metadataConverter, AdJsonParser adJsonParser) {
        imaDaiConverter = adLogger;
        sourceConverter = playlistSourceJsonConverter;
        trackConverter = trackParser;
        externalMetadataConverter = metadataConverter;
        adScheduleConverter = adJsonParser;
    }

    /**
     * Returns null for a null array. Each element is parsed on its own, and one that is not an
     * object or fails parseItem with JSONException is logged and skipped. The list can therefore
     * be shorter than the input; for example, three entries where one has Widevine DRM but no
     * media ID give two items.
     */
    public final ArrayList<PlaylistItem> parseItems(JSONArray items) {
        if (items == null) {
            return null;
        }

        ArrayList<PlaylistItem> playlist = new ArrayList<>();

        for (int i = 0; i < items.length(); i++) {
            try {
                PlaylistItem entry = parseItem(items.getJSONObject(i));
                playlist.add(entry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return playlist;
    }

    public final PlaylistItem parseItem(JSONObject item) throws JSONException {
        // Absent strings become null, and an absent starttime or duration becomes 0, so even a
        // bare object yields an item.
        String title = item.optString("title", null);
        String description = item.optString("description", null);
        String file = item.optString("file", null);
        String image = item.optString("image", null);
        String mediaId = item.optString("mediaid", null);
        String feedId = item.optString("feedid", null);
        String recommendations = item.optString("recommendations", null);
        double startTime = item.optDouble("starttime", 0);
        int duration = item.optInt("duration", 0);

        ArrayList<CaptionTrack> tracks = null;
        if (item.has("tracks")) {
            JSONArray tracksJson = item.getJSONArray("tracks");
            tracks = JsonTrackParser.parseTracks(tracksJson);
        }

        List<MediaUrl> sources = null;
        Map<String, String> httpHeaders = null;
        DrmConfig drm = null;

        boolean isWidevineStream = false;

        if (item.has("sources")) {
            JSONArray sourceJson = item.getJSONArray("sources");

            // Every source is scanned for a drm.widevine block. If more than one has one, the last
            // one sets both the DRM settings and the file.
            for (int i = 0; i < sourceJson.length(); i++) {
                JSONObject contentJson = sourceJson.getJSONObject(i);

                if (contentJson.has("drm")) {
                    JSONObject drmConfigJson = contentJson.getJSONObject("drm");

                    if (drmConfigJson.has("widevine")) {

                        isWidevineStream = true;

                        // A Widevine source needs a non-empty mediaid. Without one, this
                        // JSONException makes parseItems drop the item.
                        if (mediaId == null || mediaId.isEmpty()) {
                            throw new JSONException("Media ID must not be null or empty when loading DRM content from Vantora Delivery API");
                        }

                        JSONObject widevine = drmConfigJson.getJSONObject("widevine");
                        String url = widevine.optString("url");

                        String keySetIdString = widevine.optString("keySetId");
                        // optString yields an empty string for an absent keySetId, which maps to
                        // null. Otherwise the text is stored as its UTF-8 bytes, which toJson
                        // turns back into the same text.
                        byte[] keySetId = keySetIdString.isEmpty() ? null : keySetIdString.getBytes(StandardCharsets.UTF_8);

                        DrmConfigBuilder configBuilder = new DrmConfigBuilder();
                        configBuilder.url = url;
                        configBuilder.keySetId = keySetId;

                        drm = new DrmConfig(configBuilder);
                        // The Widevine source's file replaces the item-level file read earlier.
                        file = contentJson.getString("file");
                    }
                }
            }

            // A Widevine item keeps sources null. Otherwise every source entry, with or without
            // DRM, is converted to a MediaUrl in order.
            if (!isWidevineStream) {
                sources = new ArrayList<>();
                for (int i = 0; i < sourceJson.length(); i++) {
                    sources.add(PlaylistSourceJsonConverter.parseJson(sourceJson.getJSONObject(i)));
                }
            }
        }

        List<ExternalMetadata> externalMetadata = null;
        if (item.has("externalMetadata")) {
            JSONArray externalMetadataArray = item.getJSONArray("externalMetadata");
            if (externalMetadataArray != null) {
                externalMetadata = new ArrayList<>();
                for (int i = 0; i < externalMetadataArray.length(); i++) {
                    externalMetadata.add(d8_2.f(externalMetadataArray.getJSONObject(i)));
                }
            }
        }

        ArrayList<SearchCriteria> adSchedule = null;
        // Either key turns the schedule on. The array and object forms are looked up separately,
        // each preferring adschedule, so an array under adschedule and an object under schedule
        // both contribute, array breaks first. If neither key holds an array or object, the result
        // is an empty list, not null.
        if (item.has("adschedule") || item.has("schedule")) {
            adSchedule = new ArrayList<>();

            JSONArray scheduleArray = item.optJSONArray("adschedule");
            scheduleArray = scheduleArray == null ? item.optJSONArray("schedule") : scheduleArray;

            JSONObject scheduleObject = item.optJSONObject("adschedule");
            scheduleObject = scheduleObject == null ? item.optJSONObject("schedule") : scheduleObject;

            if (null != scheduleArray) {
                for (int i = 0; i < scheduleArray.length(); i++) {
                    JSONObject adbreak = scheduleArray.getJSONObject(i);
                    adSchedule.add(AdJsonParser.parseAdBreak(adbreak));
                }
            }

            if (null != scheduleObject) {
                // In the object form each value is one ad break and the keys themselves are
                // discarded. Order follows the object's key iteration.
                Iterator<String> iterator = scheduleObject.keys();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject adbreak = scheduleObject.getJSONObject(key);
                    adSchedule.add(AdJsonParser.parseAdBreak(adbreak));
                }
            }
        }

        StreamInfo imaDaiSettings = null;
        if (item.has("imaDaiSettings")) {
            JSONObject settings = item.getJSONObject("imaDaiSettings");
            imaDaiSettings = AdLogger.parseJson(settings);
        }

        // Each header value is read with getString, and the header names are kept exactly as
        // given.
        if (item.has("httpheaders")) {
            httpHeaders = new HashMap<>();
            JSONObject headers = item.getJSONObject("httpheaders");

            Iterator<String> iterator = headers.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = headers.getString(key);
                httpHeaders.put(key, value);
            }
        }

        PlaylistItem.PlaylistItemBuilder builder = new PlaylistItem.PlaylistItemBuilder();
        builder.title = title;
        builder.description = description;
        builder.file = file;
        builder.image = image;
        builder.mediaId = mediaId;
        builder.feedId = feedId;
        builder.sources = sources;
        builder.tracks = tracks;
        builder.adSchedule = adSchedule;
        builder.httpHeaders = httpHeaders;
        builder.recommendations = recommendations;
        builder.imaDaiSettings = imaDaiSettings;
        builder.startTime = startTime;
        builder.externalMetadata = externalMetadata;
        builder.duration = duration;
        builder.drm = drm;

        return new PlaylistItem(builder);
    }

    public final JSONObject toJson(PlaylistItem entry) {
        // A null entry yields an empty object. A JSONException part way through leaves the keys
        // written before it.
        JSONObject json = new JSONObject();

        if (entry == null) {
            return json;
        }

        try {
            List<MediaUrl> sources = entry.sources;
            List<CaptionTrack> tracks = entry.tracks;
            List<SearchCriteria> adSchedule = entry.adSchedule;
            List<ExternalMetadata> externalMetadata = entry.externalMetadata;
            Map<String, String> httpHeaders = entry.httpHeaders;
            String file = entry.file;
            DrmConfig drm = entry.drm;

            json.putOpt("title", entry.title);
            json.putOpt("description", entry.description);
            json.putOpt("file", file);
            json.putOpt("image", entry.image);
            json.putOpt("mediaid", entry.mediaId);
            json.putOpt("feedid", entry.feedId);
            json.putOpt("starttime", entry.startTime);
            json.putOpt("duration", entry.duration);
            json.putOpt("recommendations", entry.recommendations);

            // A DRM item is written as a one-entry sources array holding the widevine url, any
            // keySetId and the item's file, which is the shape parseItem reads back.
            if (null != drm) {
                JSONArray sourcesArray = new JSONArray();

                JSONObject source = new JSONObject();
                JSONObject drmObject = new JSONObject();
                JSONObject widevineObject = new JSONObject();

                widevineObject.put("url", drm.url);

                byte[] keySetId = drm.keySetId;
                // A null or empty keySetId is omitted, since parseItem would map it back to null
                // anyway.
                if (null != keySetId && keySetId.length != 0) {
                    widevineObject.put("keySetId", new String(keySetId, StandardCharsets.UTF_8));
                }

                drmObject.put("widevine", widevineObject);

                source.put("drm", drmObject);
                source.put("file", file);
                sourcesArray.put(source);

                json.putOpt("sources", sourcesArray);
            }

            // If sources is also set, this array replaces the DRM one written above; items built
            // by parseItem never have both.
            if (null != sources) {
                JSONArray sourcesArray = new JSONArray();
                for (MediaUrl mediaUrl : sources) {
                    JSONObject source = PlaylistSourceJsonConverter.toJson(mediaUrl);
                    sourcesArray.put(source);
                }

                json.putOpt("sources", sourcesArray);
            }

            if (null != tracks) {
                JSONArray tracksJson = JsonTrackParser.toJsonArray(tracks);
                json.putOpt("tracks", tracksJson);
            }

            if (null != adSchedule) {
                JSONArray adBreaks = AdJsonParser.toJsonArray(adSchedule);
                // The schedule is always written as an array under adschedule, whichever key or
                // form it was read from.
                json.putOpt("adschedule", adBreaks);
            }

            if (null != httpHeaders) {
                JSONObject headers = new JSONObject(httpHeaders);
                json.put("httpheaders", headers);
            }

            // useswidevine reflects entry.widevine, not drm, and parseItem does not read it back.
            json.put("useswidevine", entry.widevine != null);

            StreamInfo imaDaiSettings = entry.imaDaiSettings;
            if (null != imaDaiSettings) {
                JSONObject streamInfo = AdLogger.toJson(imaDaiSettings);
                json.putOpt("imaDaiSettings", streamInfo);
            }

            // An empty list is omitted, so it parses back as null.
            if (null != externalMetadata && externalMetadata.size() > 0) {
                JSONArray metadataArray = new JSONArray();
                for (ExternalMetadata imaAdMetadata : externalMetadata) {
                    JSONObject metadata = d8_2.h(imaAdMetadata);
                    metadataArray.put(metadata);
                }
                json.putOpt("externalMetadata", metadataArray);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Returns null for a null list. A null element becomes an empty object, because toJson returns
     * one for null.
     */
    public final JSONArray toJsonArray(List<PlaylistItem> playlistItems) {
        if (null == playlistItems) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (PlaylistItem playlistItem : playlistItems) {
            JSONObject jsonObject = toJson(playlistItem);
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }
}
