/*
 * Maps an ad-break JSON object to SearchCriteria through its Builder, and back; toJsonArray
 * applies toJson to each break of a list in list order. Absent optional keys leave the builder's
 * fields untouched, and null fields are left out on the way back, so a round trip keeps absent
 * values absent.
 */
package player.json;

import app.search.SearchCriteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts ad breaks ({@link SearchCriteria}) to and from JSON.
 */
public final class AdJsonParser {

    public static SearchCriteria parseAdBreak(JSONObject adBreak) throws JSONException {
        SearchCriteria.Builder builder = new SearchCriteria.Builder();
        // The null fallback keeps a missing label null rather than turning it into a string.
        builder.label = adBreak.optString("label", null);

        // Keywords are only set when the key holds an array; an element getString rejects throws
        // JSONException out of parseAdBreak.
        JSONArray keywords = adBreak.optJSONArray("keywords");
        if (keywords != null) {
            builder.keywords = new ArrayList<>();
            for (int i = 0; i < keywords.length(); i++) {
                builder.keywords.add(keywords.getString(i));
            }
        }

        // has guards getInt, which throws on a missing key; a present value getInt cannot convert
        // still throws.
        if (adBreak.has("limit")) {
            builder.limit = adBreak.getInt("limit");
        }
        // Without a page the builder's default of 1 stays.
        builder.page = adBreak.optInt("page", builder.page);

        JSONObject params = adBreak.optJSONObject("params");
        if (params != null) {
            builder.params = new HashMap<>();
            Iterator<String> iterator = params.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A header-like value getString rejects aborts the whole break rather than
                // skipping that key.
                builder.params.put(key, params.getString(key));
            }
        }

        return new SearchCriteria(builder);
    }

    public static JSONObject toJson(SearchCriteria adBreak) {
        JSONObject json = new JSONObject();

        try {
            // putOpt leaves the key out when the value is null.
            json.putOpt("label", adBreak.label);
            json.putOpt("keywords", adBreak.keywords == null ? null : new JSONArray(adBreak.keywords));
            json.putOpt("limit", adBreak.limit);
            // page goes through put, unlike the optional keys written with putOpt.
            json.put("page", adBreak.page);
            json.putOpt("params", adBreak.params == null ? null : new JSONObject(adBreak.params));
        } catch (JSONException e) {
            // A failing write is printed and the object built so far is still returned.
            e.printStackTrace();
        }

        return json;
    }

    public static JSONArray toJsonArray(List<SearchCriteria> adBreaks) {
        JSONArray json = new JSONArray();
        // A null list throws NullPointerException here.
        for (SearchCriteria adBreak : adBreaks) {
            json.put(toJson(adBreak));
        }
        return json;
    }
}
