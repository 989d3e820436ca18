/*
 * Reads a player configuration JSON into a PlayerConfig and writes a PlayerConfig back out as
 * JSON. parseConfig fills a PlayerConfigBuilder in two stages: scalar settings first, then
 * playlist, related, UI, logo, advertising and playback-rate settings. It hands nested objects to
 * the matching converters, and a JSONException in either stage makes it return null. toJson adds a
 * fixed set of embedding keys, writes the scalar fields, and passes the playlist and nested
 * configurations back through the same converters. Playback rates go through parseRates, which
 * keeps only numeric values between 0.25 and 4.0.
 */
package player.json;

import app.config.BaseConfig;
import app.config.LogoConfig;
import app.config.PlayerConfig;
import app.config.PlayerConfig.PlayerConfigBuilder;
import app.config.PlaybackInfo;
import app.config.UiConfig;
import app.playlist.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser and serializer utility for a player configuration JSON.
 */
public final class PlayerConfigJsonConverter {

    public final UiConfigJsonConverter uiConfigConverter;
    public final RelatedJsonConverter relatedConverter;
    public final AdvertisingJsonConverter advertisingConverter;
    public final PlaylistItemJsonConverter playlistConverter;
    /**
     * Constructs a JSON config parser that is capable of accepting a configuration.
     */
    public PlayerConfigJsonConverter(
            PlaylistItemJsonConverter playlistConverter,
            RelatedJsonConverter relatedConverter,
            AdvertisingJsonConverter advertisingConverter,
            UiConfigJsonConverter uiConfigConverter) {

        // The playlist and advertising converters are called through these instances, while the UI
        // config, related and logo converters are reached through static methods.
        this.playlistConverter = playlistConverter;
        this.relatedConverter = relatedConverter;
        this.advertisingConverter = advertisingConverter;
        this.uiConfigConverter = uiConfigConverter;
    }

    /**
     * Returns, in input order, the entries that are Double or Integer instances and lie in the
     * inclusive range, dropping the rest without error. For example, [0.5, "2", 8, 1] gives [0.5,
     * 1.0]: the string fails the type check and 8 is above the maximum. An empty array gives an
     * empty list.
     */
    public static ArrayList<Float> parseRates(JSONArray rateArray) throws JSONException {
        final float maxPlaybackRate = 4.0f;
        final float minPlaybackRate = 0.25f;
        ArrayList<Float> rates = new ArrayList<>();

        for (int index = 0; index < rateArray.length(); index++) {
            // Validate that the playback rate value is a numeric, and is in our supported the range [0.25-4.0]
            if ((rateArray.get(index) instanceof Double || rateArray.get(index) instanceof Integer)
                    && (float) rateArray.getDouble(index) <= maxPlaybackRate
                    && (float) rateArray.getDouble(index) >= minPlaybackRate) {
                rates.add((float) rateArray.getDouble(index));
            }
        }

        return rates;
    }

    /**
     * Parses a JSONObject.
     *
     * @param configJson The JSONObject to parse
     * @return if valid, a PlayerConfig object, else null
     */
    public final PlayerConfig parseConfig(JSONObject configJson) {
        // Stays true unless playbackRateControls is the boolean false, in which case no playback
        // rates are set at all.
        boolean playbackControlsEnabled = true;
        Integer nextUpOffsetInPercent;

        PlayerConfigBuilder configBuilder;
        // First stage: a JSONException or NumberFormatException from any of these scalar settings
        // aborts the parse with null.
        try {
            configBuilder = new PlayerConfigBuilder();
            if (configJson.has("pid")) {
                configBuilder.pid = configJson.getString("pid");
            }
            if (configJson.has("mute")) {
                configBuilder.mute = configJson.getBoolean("mute");
            }
            if (configJson.has("useTextureView")) {
                // has() is checked first, so optBoolean's false fallback applies only when the key
                // exists but does not hold a boolean.
                configBuilder.useTextureView = configJson.optBoolean("useTextureView", false);
            }
            if (configJson.has("autostart")) {
                configBuilder.autostart = configJson.getBoolean("autostart");
            }
            if (configJson.has("nextupoffset")) {
                // A value like "25%" takes the percent branch and sets nextUpOffsetInPercent to
                // 25; anything else must be an integer number of seconds. A non-numeric prefix
                // throws NumberFormatException, which fails the whole parse.
                String nextupoffsetValue = configJson.getString("nextupoffset");
                if (nextupoffsetValue.contains("%")) {
                    nextUpOffsetInPercent = Integer.parseInt(nextupoffsetValue.substring(0, nextupoffsetValue.indexOf("%")));
                    configBuilder.nextUpOffsetInPercent = nextUpOffsetInPercent;
                } else {
                    // getInt also accepts a numeric string, so "30" sets an offset of 30; a value
                    // such as "soon" throws JSONException.
                    configBuilder.nextUpOffset = configJson.getInt("nextupoffset");
                }
            }
            if (configJson.has("repeat")) {
                configBuilder.repeat = configJson.getBoolean("repeat");
            }
            if (configJson.has("allowCrossProtocolRedirectsSupport")) {
                configBuilder.allowCrossProtocolRedirects = configJson.getBoolean("allowCrossProtocolRedirectsSupport");
            }
            if (configJson.has("displaytitle")) {
                configBuilder.displayTitle = configJson.getBoolean("displaytitle");
            }
            if (configJson.has("displaydescription")) {
                configBuilder.displayDescription = configJson.getBoolean("displaydescription");
            }
            if (configJson.has("stretching")) {
                configBuilder.stretching = configJson.optString("stretching", null);
            }
            if (configJson.has("thumbnailPreview")) {
                // The fallback 103 is used only when the key exists but its value cannot be read
                // as an int, such as the string "large".
                configBuilder.thumbnailPreview = configJson.optInt("thumbnailPreview", 103);
            }
            if (configJson.has("preload")) {
                // Only the exact string none turns preloading off; auto, any other string or a
                // non-string value leaves it on.
                configBuilder.preload = !configJson.optString("preload", "auto").equals("none");
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            return null;
        }

        // Holds the media ID of the last playlist item for the related parser. It stays null when
        // the playlist is a URL or is built from sources or file.
        String relatedMediaId = null;

        // Second stage: only JSONException is caught here, and it also returns null.
        try {
            if (configJson.has("playlist")) {
                // A string playlist is kept as a URL. Any other value must be an array; an object
                // value throws from getJSONArray and fails the parse.
                if (configJson.get("playlist") instanceof String) {
                    configBuilder.playlistUrl = configJson.getString("playlist");
                } else {
                    // parseItems drops items that fail one by one, so this list can be shorter
                    // than the JSON array.
                    ArrayList<PlaylistItem> items = playlistConverter.parseItems(configJson.getJSONArray("playlist"));
                    if (items.size() > 0) {
                        relatedMediaId = items.get(items.size() - 1).mediaId;
                    }
                    configBuilder.playlist = items;
                }
            }
            // Top-level sources or file build a one-item playlist only when no playlist key
            // exists. If both are present, the file block runs last and its playlist replaces the
            // one built from sources.
            if (configJson.has("sources") && !configJson.has("playlist")) {
                JSONArray sources = new JSONArray();

                // Make copy of json config, append it to an array and parse into playlist
                JSONObject source = new JSONObject();

                source.put("sources", configJson.getJSONArray("sources"));
                // optString with a null fallback gives null for an absent key, and put with a null
                // value stores nothing, so a missing image, title or description is left out of
                // the item.
                source.put("image", configJson.optString("image", null));
                source.put("title", configJson.optString("title", null));
                source.put("description", configJson.optString("description", null));

                sources.put(source);
                configBuilder.playlist = playlistConverter.parseItems(sources);
            }
            if (configJson.has("file") && !configJson.has("playlist")) {
                JSONArray sources = new JSONArray();

                // Make copy of json config, append it to an array and parse into playlist
                JSONObject source = new JSONObject();

                source.put("file", configJson.getString("file"));
                source.put("image", configJson.optString("image", null));
                source.put("title", configJson.optString("title", null));
                source.put("description", configJson.optString("description", null));

                sources.put(source);
                configBuilder.playlist = playlistConverter.parseItems(sources);
            }
            if (configJson.has("playlistIndex")) {
                configBuilder.playlistIndex = configJson.getInt("playlistIndex");
            }

            if (configJson.has("related")) {
                // relatedMediaId is set only by the playlist-array branch above, so this call has
                // to stay after it.
                configBuilder.relatedConfig = RelatedJsonConverter.parseJson(configJson.getJSONObject("related"), relatedMediaId);
            }

            if (configJson.has("uiConfig")) {
                configBuilder.uiConfig = UiConfigJsonConverter.parseJson(configJson.getJSONObject("uiConfig"));
            }

            if (configJson.has("logoView")) {
                configBuilder.logoConfig = LogoJsonConverter.parseJson(configJson.getJSONObject("logoView"));
            }

            // optJSONObject returns null for a missing or non-object value, so advertising given
            // in any other form is ignored instead of failing the parse.
            JSONObject advertising = configJson.optJSONObject("advertising");
            if (advertising != null) {
                configBuilder.advertisingConfig = advertisingConverter.parseJson(advertising);
            }

            List<Float> playbackRates = null;

            if (configJson.has("playbackRates")) {
                playbackRates = parseRates(configJson.getJSONArray("playbackRates"));
            }

            // A boolean turns rate controls on or off, while an array replaces any list read from
            // playbackRates. For example, playbackRates [1, 2] with playbackRateControls [0.5]
            // yields [0.5], and with playbackRateControls false yields no rates.
            if (configJson.has("playbackRateControls")) {
                if (configJson.get("playbackRateControls") instanceof Boolean) {
                    playbackControlsEnabled = configJson.getBoolean("playbackRateControls");
                } else {
                    playbackRates = parseRates(configJson.getJSONArray("playbackRateControls"));
                }
            }

            // The rates are copied into the primitive double array the builder stores. A list left
            // empty by filtering still sets an empty array.
            if (playbackRates != null && playbackControlsEnabled) {
                double[] playbackRatesArray = new double[playbackRates.size()];
                for (int index = 0; index < playbackRates.size(); index++) {
                    playbackRatesArray[index] = playbackRates.get(index);
                }

                configBuilder.playbackRates = playbackRatesArray;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return configBuilder.build();
    }

    /**
     * Converts a PlayerConfig object into its corresponding JSON object.
     */
    public JSONObject toJson(PlayerConfig config) {
        // Never returns null. A JSONException in the first block returns the keys written so far,
        // and one in the second block keeps everything up to the failing key.
        JSONObject json = new JSONObject();

        try {
            // These fixed keys describe the embedding environment, and parseConfig reads none of
            // them back.
            json.put("mobileSdk", true);
            json.put("backgroundLoading", true);
            json.put("base", ".");
            json.put("sdkplatform", "1");
            json.put("height", "100%");
            json.put("width", "100%");
            json.put("cookies", false);

            // putOpt skips null values, so an unset optional field produces no key instead of a
            // JSON null.
            json.putOpt("pid", config.pid);
            json.putOpt("mute", config.mute);
            json.putOpt("autostart", config.autostart);
            // The next up offset can be provided as a percentage or as a time offset. One must
            //  take precedence over the other.
            Integer nextUpOffsetInPercent = config.nextUpOffsetInPercent;
            if (nextUpOffsetInPercent == null) {
                json.putOpt("nextupoffset", config.nextUpOffset);
            } else {
                // For example, 25 is written as "25%", which parseConfig reads back through its
                // percent branch.
                json.putOpt("nextupoffset", String.valueOf(nextUpOffsetInPercent) + '%');
            }
            json.putOpt("repeat", config.repeat);
            json.putOpt("displaytitle", config.displayTitle);
            json.putOpt("displaydescription", config.displayDescription);
            json.putOpt("stretching", config.stretching);
            json.putOpt("thumbnailPreview", config.thumbnailPreview);
            Boolean preload = config.preload;
            // Both null and true give auto. Only an explicit false gives none, the one value
            // parseConfig maps back to false.
            json.put("preload", preload != null && !preload ? "none" : "auto");
            // toJsonArray returns null for a null playlist, which putOpt then skips. A non-null
            // playlistUrl overwrites the playlist key, matching parseConfig's string branch.
            json.putOpt("playlist", playlistConverter.toJsonArray(config.playlist));
            if (config.playlistUrl != null) {
                json.putOpt("playlist", config.playlistUrl);
            }
            json.putOpt("playlistIndex", config.playlistIndex);

            json.put("useTextureView", config.useTextureView);
        } catch (JSONException e) {
            e.printStackTrace();
            return json;
        }

        double[] playbackRates = config.playbackRates;

        try {
            if (playbackRates != null) {
                JSONArray rates = new JSONArray();

                for (double rate : playbackRates) {
                    rates.put(rate);
                }

                json.putOpt("playbackRates", rates);
            }

            // The related settings are written from the PlaybackInfo fields under lower-case keys.
            // A failure inside keeps the keys written so far, and an object left empty is not
            // added.
            PlaybackInfo playbackInfo = config.relatedConfig;
            if (playbackInfo != null) {
                JSONObject relatedJson = new JSONObject();
                try {
                    relatedJson.putOpt("file", playbackInfo.file);
                    relatedJson.putOpt("oncomplete", playbackInfo.onComplete);
                    relatedJson.putOpt("onclick", playbackInfo.onClick);
                    relatedJson.putOpt("autoplaytimer", playbackInfo.autoplayTimer);
                    relatedJson.putOpt("autoplaymessage", playbackInfo.autoplayMessage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (relatedJson.length() > 0) {
                    json.putOpt("related", relatedJson);
                }
            }

            UiConfig uiConfig = config.uiConfig;
            if (uiConfig != null) {
                JSONObject uiJson = UiConfigJsonConverter.toJson(uiConfig);
                // An empty UI JSON is omitted, so no empty uiConfig object is written.
                if (uiJson.length() > 0) {
                    json.putOpt("uiConfig", uiJson);
                }
            }

            LogoConfig logoConfig = config.logoConfig;
            if (logoConfig != null) {
                json.putOpt("logoView", LogoJsonConverter.toJson(logoConfig));
            }

            BaseConfig adConfig = config.advertisingConfig;
            // With no advertising config the value is null, and putOpt writes no advertising key.
            JSONObject advertisingJson = adConfig != null ? advertisingConverter.toJson(adConfig) : null;
            json.putOpt("advertising", advertisingJson);

            json.putOpt("allowCrossProtocolRedirectsSupport", config.allowCrossProtocolRedirects);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
