/*
 * Turns ad-related player event payloads into typed event objects. The override a casts the
 * incoming enum to AdEventType, switches on it, reads the fields that type expects from the
 * JSONObject, and constructs the matching event class. Fields read with get* are required, so a
 * missing one throws JSONException out of a. Fields read with opt* fall back to defaults such as
 * null, "", 0 or -1. Types with no case give null, and the private descriptorFromJson helper
 * serves the AD case by turning each adVerifications entry into a Descriptor or dropping it.
 */
package ad.events.json;

import com.google.android.gms.internal.ads.ie_2;
import app.config.Descriptor;
import parser.ParsedEvent;
import events.AdBreakEndEvent;
import events.AdBreakEndEvent2;
import events.AdBreakIgnoredEvent;
import events.AdBreakSkipEvent;
import events.AdBreakStartEvent;
import events.AdBreaksEvent;
import events.AdEvent;
import events.AdRequestEvent;
import events.AdScheduleEvent;
import events.ClickEvent;
import events.CompanionEvent;
import events.CompleteEvent;
import events.CreativeEvent;
import events.ErrorEvent;
import events.ImpressionEvent;
import events.LoadEvent;
import events.LoadStartEvent;
import events.PlayEvent;
import events.PlayReason;
import events.ResumeEvent;
import events.TimeEvent;
import events.VastEvent;
import events.VmapErrorEvent;
import eventtypes.AdEventType;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import ui.player.PlayerEvents;
import reasons.PauseReason;
import state.StateParser;
import player.json.AdJsonParser;
import app.util.AppHelpers;
import app.util.JsonUtils;

/**
 * Declares no fields of its own, so each call to a depends only on its arguments and what it
 * inherits.
 */
public final class AdEventParser extends ie_2 {

    static {
        // The JSON helper is instantiated once when this parser class is loaded.
        new JsonUtils();
    }

    public AdEventParser() {

        super(2);
    }

    /**
     * Builds the event object for the given ad event type from its JSON payload.
     */
    @Override
    public final ParsedEvent a(Enum event, JSONObject eventObject) throws JSONException {

        // The cast assumes callers pass only AdEventType constants; any other enum throws
        // ClassCastException before any field is read.
        AdEventType parsedEvent = (AdEventType) event;
        switch (parsedEvent) {
            case ADBREAKEND: {
                int adbreak = JsonUtils.parseOffset(eventObject);
                int index = JsonUtils.parseIndex(eventObject);
                // Only the parsed index reaches AdBreakEndEvent; the offset is read but not passed
                // on.
                return new AdBreakEndEvent((PlayerEvents) a_5, index);
            }
            case ADBREAKSTART: {
                JsonUtils.parseOffset(eventObject);
                int index = JsonUtils.parseIndex(eventObject);
                return new AdBreakStartEvent((PlayerEvents) a_5, index);
            }
            case ADBREAKIGNORED: {
                JsonUtils.parseOffset(eventObject);
                JsonUtils.parseIndex(eventObject);
                return new AdBreakIgnoredEvent((PlayerEvents) a_5);
            }
            // This case requires adBreakId, adPlayId, viewable and type, all read with get*, so a
            // payload missing any of them throws JSONException out of a; most other fields are
            // optional and default to null, "" or -1.
            case ADBREAKSKIP2: {
                JsonUtils.parseIndex(eventObject);
                String breakId = eventObject.getString("adBreakId");
                String breakPlayId = eventObject.getString("adPlayId");
                String campaignOffset = eventObject.optString("offset", "");
                String adId = eventObject.optString("id", null);
                String tag = eventObject.optString("tag", null);
                int adbreak = JsonUtils.parseOffset(eventObject);
                int mediaFileIndex = eventObject.optInt("sequence", -1);
                int wrappedIndex = eventObject.optInt("witem", -1);
                int wrappedCount = eventObject.optInt("wcount", -1);
                String adSystem = eventObject.optString("adsystem", null);
                // Numeric optional fields default to -1, so a payload without skipoffset produces
                // an AdBreakSkipEvent with skip offset -1.
                int skipOffset = eventObject.optInt("skipoffset", -1);

                // handle single adbreak from adschedule
                JSONObject adSchedule2 = eventObject.optJSONObject("adSchedule");
                // The nested adSchedule is copied through its string form and parsed again. If the
                // copy wraps yet another adSchedule key, the inner object is used, so both
                // {adSchedule:{item,...}} and {adSchedule:{adSchedule:{item,...}}} are accepted.
                if (adSchedule2 != null) {
                    String adSchedJson = adSchedule2.toString();

                    // Errors in the schedule block are caught and printed, so a schedule missing
                    // item, breakid, offset or tags does not stop the skip event from being built.
                    try {
                        JSONObject adScheduleObject = new JSONObject(adSchedJson);
                        if (adScheduleObject.has("adSchedule")) {
                            adScheduleObject = adScheduleObject.getJSONObject("adSchedule");
                        }
                        JSONObject adScheduleObject1 = adScheduleObject;
                        int i = adScheduleObject1.getInt("item");
                        String breakId2 = adScheduleObject1.getString("breakid");
                        String offset = adScheduleObject1.getString("offset");
                        JSONArray tags = adScheduleObject1.getJSONArray("tags");
                        List<String> tagList = new ArrayList<>();
                        for (int j = 0; j < tags.length(); j++) {
                            tagList.add(tags.getString(j));
                        }
                    } catch(JSONException e) {
                        e.printStackTrace();
                    }
                }

                String title = eventObject.optString("adtitle", null);
                String description = eventObject.optString("description", null);
                String id = eventObject.optString("adId", null);
                String creativeId = eventObject.optString("creativeId", null);
                String adVerificationsId = eventObject.optString("creativeAdId", null);
                Boolean conditionalAdOptOut;
                // conditionalAdOptOut is read only when the key exists; a present value that is
                // not a boolean makes getBoolean throw.
                if (eventObject.has("conditionalAdOptOut")) {
                    conditionalAdOptOut = eventObject.getBoolean("conditionalAdOptOut");
                }
                int version = eventObject.optInt("vastversion", -1);
                String clickThroughUrl = eventObject.optString("clickThroughUrl", null);
                String linear = eventObject.optString("linear", null);
                Boolean mediaFileCompliance;
                if (eventObject.has("mediaFileCompliance")) {
                    mediaFileCompliance = eventObject.getBoolean("mediaFileCompliance");
                }
                // The list stays null when nonComplianceReasons is absent or not an array, and
                // becomes an empty list for an empty array.
                JSONArray nonComplianceReasons = eventObject.optJSONArray("nonComplianceReasons");
                List<String> nonComplianceReasonsList = null;
                if (nonComplianceReasons != null) {
                    nonComplianceReasonsList = new ArrayList<>();
                    for (int j = 0; j < nonComplianceReasons.length(); j++) {
                        nonComplianceReasonsList.add(nonComplianceReasons.getString(j));
                    }
                }
                // optString("file") gives an empty string, not null, when mediafile has no file
                // key; mediaFile is null only when mediafile itself is absent.
                JSONObject mediaFileObject = eventObject.optJSONObject("mediafile");
                String mediaFile = null;
                if (mediaFileObject != null) {
                    mediaFile = mediaFileObject.optString("file");
                }
                // viewable is required here, unlike the ADSCHEDULE case, where it defaults to 1.
                int viewable = eventObject.getInt("viewable");
                String creativeType = eventObject.optString("creativetype", null);
                String adMessage = eventObject.optString("adMessage", null);
                JSONArray companionsJson = eventObject.optJSONArray("companions");
                ArrayList companionsList = null;
                if (companionsJson != null) {
                    companionsList = new ArrayList<>();
                    JSONObject companionObject = null;
                    // getJSONObject throws if any companions element is not an object, which
                    // aborts the whole event instead of skipping that entry.
                    for (int j = 0; j < companionsJson.length(); j++) {
                        companionObject = companionsJson.getJSONObject(j);
                        Object companion = AppHelpers.parseCreativeView(companionObject);
                        companionsList.add(companion);
                    }
                }
                String skipMessage = eventObject.optString("skipMessage", null);
                String skipText = eventObject.optString("skipText", null);
                String type = eventObject.getString("type");
                String universalAdIdregistry = eventObject.optString("universalAdIdRegistry", null);
                String universalAdIdregistryValue = eventObject.optString("universalAdIdValue", null);

                JSONArray categoriesJson = eventObject.optJSONArray("categories");
                List<String> categories = null;
                if (categoriesJson != null) {
                    categories = new ArrayList<>();
                    for (int j = 0; j < categoriesJson.length(); j++) {
                        categories.add(categoriesJson.getString(j));
                    }
                }
                // Of all the values read above, only skipOffset is passed to the event.
                return new AdBreakSkipEvent((PlayerEvents) a_5, skipOffset);
            }
            case AD: {
                // Builds an AdEvent. At top level only tag is read with getString and so is
                // required; the other fields fall back to null or -1, apart from the vmap and
                // skipoffset reads below.
                int adbreak = JsonUtils.parseOffset(eventObject);
                String adsystem = eventObject.optString("adsystem", null);
                String adtitle = eventObject.optString("adtitle", null);
                String adId = eventObject.optString("adId", null);
                String uri = eventObject.optString("clickThroughUrl", null);
                int index = JsonUtils.parseIndex(eventObject);
                String messageType = eventObject.optString("creativetype", null);
                String linearType = eventObject.optString("linear", null);
                JSONObject mediaFile = eventObject.optJSONObject("mediafile");
                if (mediaFile != null) {
                    String path = mediaFile.optString("file");
                }
                String tag = eventObject.getString("tag");
                String vastVersion = eventObject.optString("vastversion", null);
                String wrapped = eventObject.optString("wrapper", null);
                String creativeId = eventObject.optString("creativeId", null);
                String genericAdId = eventObject.optString("creativeAdId", null);

                // podcount and sequence default to -1. For example, a payload with only sequence 2
                // gives a break count of -1 and an instance count of 2 in the AdEvent.
                int break_count = eventObject.optInt("podcount", -1);
                int instance_count = eventObject.optInt("sequence", -1);

                // will only be present if vmap request
                if (eventObject.has("vmap")) {
                    // Once a vmap object is present, its breakid and timeoffset are required,
                    // while item defaults to 0.
                    JSONObject vMapObject  = eventObject.getJSONObject("vmap");
                    String vAdId = vMapObject.optString("id", null);
                    int item = 0;
                    if (vMapObject.has("item")) {
                        item = vMapObject.getInt("item");
                    }
                    String vgroupId = vMapObject.getString("breakid");
                    String vTimeOffset = vMapObject.getString("timeoffset");
                }

                String universalAdIdRegistry = eventObject.optString("universalAdIdRegistry", null);
                String universalAdIdValue = eventObject.optString("universalAdIdValue", null);
                // The Boolean wrappers start as null, so an absent key stays distinct from an
                // explicit false.
                Boolean conditionalAdOptOut = null;
                if (eventObject.has("conditionalAdOptOut")) {
                    conditionalAdOptOut = eventObject.getBoolean("conditionalAdOptOut");
                }
                JSONArray categoriesJson = eventObject.optJSONArray("categories");
                List<String> categoriesList = null;
                if (categoriesJson != null) {
                    categoriesList = new ArrayList<>();
                    for (int j = 0; j < categoriesJson.length(); j++) {
                        categoriesList.add(categoriesJson.getString(j));
                    }
                }

                Boolean mediaFileCompliance = null;
                if (eventObject.has("mediaFileCompliance")) {
                    mediaFileCompliance = eventObject.getBoolean("mediaFileCompliance");
                }
                JSONArray nonComplianceReasonsJson = eventObject.optJSONArray("nonComplianceReasons");
                List<String> nonComplianceReasons = null;
                if (nonComplianceReasonsJson != null) {
                    nonComplianceReasons = new ArrayList<>();
                    for (int j = 0; j < nonComplianceReasonsJson.length(); j++) {
                        nonComplianceReasons.add(nonComplianceReasonsJson.getString(j));
                    }
                }

                // skipoffset is an Integer left null when absent, unlike the -1 default in
                // ADBREAKSKIP2, so the AdEvent gets null rather than a number.
                Integer skipoffset = null;
                if (eventObject.has("skipoffset")) {
                    skipoffset = eventObject.getInt("skipoffset");
                }

                JSONArray adVerificationsJson = eventObject.optJSONArray("adVerifications");
                ArrayList<Descriptor> adVerifications = null;
                if (adVerificationsJson != null) {
                    adVerifications = new ArrayList<>();
                    for (int i = 0; i < adVerificationsJson.length(); i++) {
                         // Each entry is cast to JSONObject, so a non-object entry throws
                         // ClassCastException. Entries that descriptorFromJson rejects are
                         // dropped: three entries where the second lacks vendor give a list of
                         // two.
                         JSONObject jsonObject = (JSONObject) adVerificationsJson.get(i);
                         Descriptor descriptor = descriptorFromJson(jsonObject);
                         if (descriptor != null) {
                             adVerifications.add(descriptor);
                         }
                    }
                }

                // adVerifications is null when the key is absent, so the AdEvent gets null rather
                // than an empty list.
                return new AdEvent((PlayerEvents) a_5, adbreak, uri, index, messageType, tag, break_count, instance_count, adVerifications, skipoffset);
            }
            case COMPANION: {
                // tag and companions are both required. An empty companions array gives an empty
                // list; otherwise each element becomes a creative view through
                // AppHelpers.parseCreativeView, in array order.
                String eventCreatedTag = eventObject.getString("tag");
                JSONArray companionsJson = eventObject.getJSONArray("companions");
                ArrayList companionsList = new ArrayList<>();
                JSONObject companionObject = null;
                for (int i = 0; i < companionsJson.length(); i++) {
                    companionObject = companionsJson.getJSONObject(i);
                    Object creativeView = AppHelpers.parseCreativeView(companionObject);
                    companionsList.add(creativeView);
                }
                return new CompanionEvent((PlayerEvents) a_5, companionsList);
            }
            case COMPLETEEVENT: {
                // tag and creativetype are read with getString, so a CompleteEvent is built only
                // when both are present.
                int index = JsonUtils.parseIndex(eventObject);
                String complete = eventObject.getString("tag");
                String messageType = eventObject.getString("creativetype");
                return new CompleteEvent((PlayerEvents) a_5);
            }
            case ADREQUEST: {
                int index = JsonUtils.parseIndex(eventObject);
                // Unlike COMPLETEEVENT, tag and creativetype are optional here and default to an
                // empty string.
                String tag = eventObject.optString("tag", "");
                String messageType = eventObject.optString("creativetype", "");
                return new AdRequestEvent((PlayerEvents) a_5, index);
            }
            case ADBREAKS: {
                // tag and adbreaks are required; a missing one throws before any break is parsed.
                String adSchedule = eventObject.getString("tag");
                int index = JsonUtils.parseIndex(eventObject);
                JSONArray adBreaksJson  = eventObject.getJSONArray("adbreaks");
                ArrayList adBreaks = new ArrayList<>();
                for (int i = 0; i < adBreaksJson.length(); i++) {
                    // The try sits inside the loop, so a JSONException from one entry is printed,
                    // that entry is skipped and the rest are kept. For example, entries [object,
                    // 5, object] give two breaks.
                    try {
                        JSONObject adBreakJson = adBreaksJson.getJSONObject(i);
                        Object adBreak = AdJsonParser.parseAdBreak(adBreakJson);
                        adBreaks.add(adBreak);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                return new AdBreaksEvent((PlayerEvents) a_5, adBreaks);
            }
            case ERROR: {
                // The inner optString runs first, so tag wins over vmap, which wins over
                // "unknown": {"vmap":"v"} gives "v", and an empty object gives "unknown".
                String vmap = eventObject.optString("tag", eventObject.optString("vmap", "unknown"));
                String message = eventObject.optString("message", "unknown");
                // Both codes default to -1 when absent; none of these values is passed to
                // ErrorEvent.
                int adErrorCode = eventObject.optInt("adErrorCode", -1);
                int code = eventObject.optInt("code", -1);
                return new ErrorEvent((PlayerEvents) a_5);
            }
            case VMAPERROR: {
                // Same fields as ERROR, but the name comes only from vmap, with no tag fallback.
                String vmap = eventObject.optString("vmap", "unknown");
                String message = eventObject.optString("message", "unknown");
                int adErrorCode = eventObject.optInt("adErrorCode", -1);
                int code = eventObject.optInt("code", -1);
                return new VmapErrorEvent((PlayerEvents) a_5);
            }
            case CREATIVE: {
                // creativetype and tag are required; only the creative type is passed on.
                int index = JsonUtils.parseIndex(eventObject);
                String type = eventObject.getString("creativetype");
                String tagName = eventObject.getString("tag");
                return new CreativeEvent((PlayerEvents) a_5, type);
            }
            case IMPRESSION: {
                // Both tag and creativetype are required, although ImpressionEvent takes neither.
                String tagName1 = eventObject.getString("tag");
                String messageType1 = eventObject.getString("creativetype");
                return new ImpressionEvent((PlayerEvents) a_5);
            }
            case TIME: {
                // duration, position and tag are required. getDouble also throws for a non-numeric
                // value, so a position of "abc" aborts the event.
                int index = JsonUtils.parseIndex(eventObject);
                String timeCreatedMessageType = eventObject.optString("creativetype", null);
                double duration = eventObject.getDouble("duration");
                double position = eventObject.getDouble("position");
                int time_seq = eventObject.optInt("sequence", -1);
                String timeCreatedTag = eventObject.getString("tag");
                return new TimeEvent((PlayerEvents) a_5, duration, position);
            }
            // Load events take nothing from the payload; the JSON is not read.
            case LOADSTART:
                return new LoadStartEvent((PlayerEvents) a_5);
            case LOAD:
                return new LoadEvent((PlayerEvents) a_5);
            case RESUME: {
                String messageType2 = eventObject.getString("creativetype");
                // newstate and oldstate are required. They are upper-cased with Locale.US before
                // StateParser maps them to ints, so the result does not depend on the device's
                // default locale.
                int newState = StateParser.parseState(eventObject.getString("newstate").toUpperCase(Locale.US));
                int oldState = StateParser.parseState(eventObject.getString("oldstate").toUpperCase(Locale.US));
                String tagName3 = eventObject.getString("tag");
                // An absent or empty pauseReason is set to "". Otherwise it is parsed, and an
                // unknown reason throws IllegalArgumentException, which is printed rather than
                // rethrown, so the ResumeEvent is still built.
                String pauseReason = eventObject.optString("pauseReason", "");
                if (pauseReason == null || pauseReason.isEmpty()) {
                    pauseReason = "";
                } else {
                    try {
                        PauseReason.parsePauseReason(pauseReason.toUpperCase(Locale.US));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                return new ResumeEvent((PlayerEvents) a_5);
            }
            case PLAY: {
                String messageType2 = eventObject.getString("creativetype");
                // Same state handling as RESUME; only oldState reaches the PlayEvent.
                int newState = StateParser.parseState(eventObject.getString("newstate").toUpperCase(Locale.US));
                int oldState = StateParser.parseState(eventObject.getString("oldstate").toUpperCase(Locale.US));
                String tagName3 = eventObject.getString("tag");
                // playReason follows the same rule as pauseReason: empty becomes "", and an
                // unknown value is printed and ignored.
                String playReason = eventObject.optString("playReason", "");
                if (playReason == null || playReason.isEmpty()) {
                    playReason = "";
                } else {
                    try {
                        PlayReason.parsePlayReason(playReason.toUpperCase(Locale.US));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // When present, adschedule must be an object and is handed to
                // JsonUtils.parseAdSchedule before the event is built; both branches then return
                // the same PlayEvent.
                if (eventObject.has("adschedule")) {
                    JSONObject adSchedule2 = eventObject.getJSONObject("adschedule");
                    JsonUtils.parseAdSchedule(adSchedule2);
                    return new PlayEvent((PlayerEvents) a_5, oldState);
                } else {
                    return new PlayEvent((PlayerEvents) a_5, oldState);
                }
            }
            case CLICK: {
                // Only tag is required; offset and index are read but ClickEvent takes none of
                // them.
                int clickOffsetObject =  JsonUtils.parseOffset(eventObject);
                int click_index = JsonUtils.parseIndex(eventObject);
                String click_offset = eventObject.optString("offset", "");
                String click_tagName = eventObject.getString("tag");
                return new ClickEvent((PlayerEvents) a_5);
            }
            case ADSCHEDULE: {
                // Every field here is optional, except that adschedule must be a JSON object when
                // present; the event receives that object, or null without it.
                int superIndex = JsonUtils.parseIndex(eventObject);
                int superName = JsonUtils.parseOffset(eventObject);
                String superBreakId = eventObject.optString("adBreakId", null);
                String superPlaId = eventObject.optString("adPlayId", null);
                String superIndexcoOffset = eventObject.optString("offset", null);
                int witem = eventObject.optInt("witem", 0);
                int wcount = eventObject.optInt("wcount", 0);
                JSONObject adscheduleObj = null;
                if (eventObject.has("adschedule")) {
                    adscheduleObj = eventObject.getJSONObject("adschedule");
                }

                // viewable defaults to 1 here, and witem and wcount above default to 0.
                int viewabilityStatus = eventObject.optInt("viewable", 1);
                String creativeLinearType = eventObject.optString("creativetype", null);
                String typeObj = eventObject.optString("type", null);

                Integer skipoffset = null;
                // skipoffset stays null when absent; a present non-integer value makes getInt
                // throw.
                if (eventObject.has("skipoffset")) {
                    skipoffset = eventObject.getInt("skipoffset");
                }
                String id0 = eventObject.optString("id", null);
                String tag0 = eventObject.optString("tag", null);
                return new AdScheduleEvent((PlayerEvents) a_5, adscheduleObj);
            }
            case ADVASTLOADED: {
                // tag is required, type defaults to null and xml defaults to "".
                int index = JsonUtils.parseIndex(eventObject);
                String tagName2 = eventObject.getString("tag");
                String messageId2 = eventObject.optString("type", null);
                String messageId = eventObject.optString("xml", "");
                return new VastEvent((PlayerEvents) a_5);
            }
            case ADBREAKEND2: {
                // Requires tag, timeLoading and type. witem and wcount default to 0 here, against
                // -1 in ADBREAKSKIP2.
                int superIndex = JsonUtils.parseIndex(eventObject);
                String superBreakId = eventObject.optString("adBreakId", null);
                String superPlaId = eventObject.optString("adPlayId", null);
                String superIndexcoOffset = eventObject.optString("offset", "");
                String adId = eventObject.optString("id", null);
                String genericTag = eventObject.getString("tag");
                int genericEventOffset = JsonUtils.parseOffset(eventObject);
                int mediaFileIndex = eventObject.optInt("sequence", -1);
                int witem = eventObject.optInt("witem", 0);
                int wcount = eventObject.optInt("wcount", 0);
                String adsystem = eventObject.optString("adsystem", null);

                // As in PLAY, a present adschedule object is passed to JsonUtils.parseAdSchedule
                // before the event is returned.
                if (eventObject.has("adschedule")) {
                    JSONObject schedlogs = eventObject.getJSONObject("adschedule");
                    JsonUtils.parseAdSchedule(schedlogs);
                }
                int timeLoading = eventObject.getInt("timeLoading");
                String totaladLoad = eventObject.getString("type");
                return new AdBreakEndEvent2((PlayerEvents) a_5);
            }
            default:
                // Event types with no case above get null back instead of an event.
                parsedEvent.name();
                return null;
        }
    }

    /**
     * Converts one adVerifications entry to a Descriptor, returning null instead of throwing when
     * the input is null or a required field is missing.
     */
    private static Descriptor descriptorFromJson(JSONObject json) {

        if (json == null) return null;

        String vendor;
        String implementationString;
        String verificationParameters;
        ArrayList<String> notExecuted = new ArrayList<>();

        // Requires vendor, verificationParameters, trackers.verificationNotExecuted as an array,
        // and javaScriptResource.url. A JSONException from any of them returns null, so partial
        // Descriptors are never built.
        try {

            vendor = json.getString("vendor");
            verificationParameters = json.getString("verificationParameters");

            JSONArray verificationNotExecuted = json.getJSONObject("trackers").getJSONArray("verificationNotExecuted");
            for (int i = 0; i < verificationNotExecuted.length(); i++) {
                // Elements are cast to String, so each must be a JSON string; an empty array gives
                // an empty notExecuted list.
                notExecuted.add( (String) verificationNotExecuted.get(i));
            }

            JSONObject javaScriptResource = json.getJSONObject("javaScriptResource");
            implementationString = javaScriptResource.getString("url");

        } catch (JSONException e) {
            return null;
        }

        // The JavaScript resource URL is passed as the second constructor argument, between vendor
        // and verificationParameters.
        return new Descriptor(vendor, implementationString, verificationParameters, notExecuted);
    }
}
