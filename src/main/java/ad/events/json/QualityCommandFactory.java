/*
 * Builds quality-level events, with LevelParser.parseLevel turning each level object into an
 * AudioTrack. Every key is read with an opt method and a fallback, so a missing key never throws.
 * The only JSONException here comes from a "levels" entry that is not an object.
 */
package ad.events.json;

import events.LevelsChangedEvent;
import events.LevelSelectedEvent;
import events.LevelsListEvent;

import com.google.android.gms.internal.ads.ie_2;

import media.track.AudioTrack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import player.events.QualityEvent;
import player.json.LevelParser;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

// Builds quality level events from their JSON payload
public final class QualityCommandFactory extends ie_2 {

    public QualityCommandFactory(){
        super(2);
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) throws JSONException {
        QualityEvent obj = (QualityEvent)e;
        switch (obj.ordinal()) {
            case 0:
                // An absent "levels" key leaves arrayList null rather than empty, so
                // LevelsListEvent can receive null; currentQuality defaults to -1 in this case.
                JSONArray levels = object.optJSONArray("levels");
                ArrayList<AudioTrack> arrayList = null;
                int currentQuality = object.optInt("currentQuality", -1);

                if (levels != null) {
                    arrayList = new ArrayList<>();
                    // Each entry must be a JSON object; otherwise getJSONObject(i) throws and no
                    // event is built.
                    for (int i = 0; i < levels.length(); i++) {
                        arrayList.add(LevelParser.parseLevel(levels.getJSONObject(i)));
                    }
                }
                return new LevelsListEvent((PlayerEvents) this.a_5, arrayList, currentQuality);
            case 1:
                // Unlike case 0, a missing currentQuality defaults to 0 here.
                int currentQuality2 = object.optInt("currentQuality", 0);
                return new LevelSelectedEvent((PlayerEvents) this.a_5, currentQuality2);
            case 2:
                // Only "manual", in any case, gives 2. Any other mode gives 1, and so does a
                // missing one, because optString then returns an empty string.
                int levelSwitchMode = object.optString("mode").equalsIgnoreCase("manual") ? 2 : 1;
                String reason = object.optString("reason");
                // Matching ignores case, so "API" also yields 3, and a missing reason reads as
                // empty and yields 4.
                int idx = reason.equalsIgnoreCase("initial choice") ? 1 : reason.equalsIgnoreCase("api") ? 3 : reason.equalsIgnoreCase("auto") ? 2 : 4; // initial choice (1), api (3), auto (2), other (4)

                // optJSONObject returns null when "level" is absent or is not an object, and that
                // null is passed directly to parseLevel.
                AudioTrack jsonObject = LevelParser.parseLevel(object.optJSONObject("level"));
                return new LevelsChangedEvent((PlayerEvents) this.a_5, levelSwitchMode, idx, jsonObject);

            default:
                return null;
        }
    }
}
