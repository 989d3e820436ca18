/*
 * Picks the advertising model from which key the JSON holds, checked in a fixed order:
 * imaDaiSettings, then tag, else the schedule list. toJson goes the other way by the config's
 * runtime class, handing stream settings to AdLogger and ad breaks to AdJsonParser.
 */
package player.json;

import app.config.BaseConfig;
import app.search.SearchCriteria;

import java.util.ArrayList;

import model.HandleModel;
import model.ListModel;
import model.StringModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts the advertising settings of a player config to and from JSON: IMA DAI stream settings
 * give a {@link HandleModel}, an ad tag a {@link StringModel}, and otherwise the ad break schedule
 * gives a {@link ListModel}.
 */
public final class AdvertisingJsonConverter {

    public final BaseConfig fromJson(String json) throws JSONException {
        return parseJson(new JSONObject(json));
    }

    public final BaseConfig parseJson(JSONObject advertising) throws JSONException {
        // imaDaiSettings wins when tag or schedule is also present; getJSONObject throws if its
        // value is not an object.
        if (advertising.has("imaDaiSettings")) {
            HandleModel.HandleModelBuilder builder = new HandleModel.HandleModelBuilder();
            builder.header = AdLogger.parseJson(advertising.getJSONObject("imaDaiSettings"));
            return builder.build();
        }

        if (advertising.has("tag")) {
            StringModel.StringModelBuilder builder = new StringModel.StringModelBuilder();
            builder.label = advertising.getString("tag");
            return builder.build();
        }

        // With neither key the result is a ListModel, even for an empty object; its items stay
        // unset when there is no schedule array.
        ListModel.ListModelBuilder builder = new ListModel.ListModelBuilder();
        JSONArray schedule = advertising.optJSONArray("schedule");
        if (schedule != null) {
            ArrayList<SearchCriteria> adBreaks = new ArrayList<>();
            for (int i = 0; i < schedule.length(); i++) {
                // One break that fails to parse throws JSONException out of parseJson, failing the
                // whole advertising block.
                adBreaks.add(AdJsonParser.parseAdBreak(schedule.getJSONObject(i)));
            }
            builder.items = adBreaks;
        }
        return builder.build();
    }

    public final JSONObject toJson(BaseConfig config) {
        JSONObject json = new JSONObject();

        try {
            if (config instanceof HandleModel) {
                json.put("imaDaiSettings", AdLogger.toJson(((HandleModel) config).header));
            } else if (config instanceof StringModel) {
                // putOpt leaves out a null tag, giving an empty object that parseJson would read
                // back as a ListModel.
                json.putOpt("tag", ((StringModel) config).label);
            } else if (config instanceof ListModel && ((ListModel) config).items != null) {
                json.put("schedule", AdJsonParser.toJsonArray(((ListModel) config).items));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
