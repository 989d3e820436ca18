/*
 * Base for players driven from JavaScript: subclasses report duration and positions as longs, and
 * the final JS getters divide them by 1000 into float seconds. getWebTickData packs these with the
 * buffer percentage into one JSON string. Commands default to no-ops and track or quality lists to
 * empty JSON arrays, so a subclass overrides only what its player handles.
 */
package player.bridge;

import com.google.android.gms.internal.ads.o40;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides an uniform interface to interact with a player from javascript.
 */

public abstract class BasePlayerProvider implements PlayerApi {

    public final androidx.appcompat.widget.m_2 bridge;
    /**
     * In this class it is used only by setSource, to turn the incoming uri into sourceUri.
     */
    public final o40 parser;

    public int sourceType;
    /**
     * Null until setProviderId is called; getProviderId returns it unchanged.
     */
    public String providerId;
    public String sourceUri;

    public BasePlayerProvider(androidx.appcompat.widget.m_2 bridge, o40 parser) {
        this.bridge = bridge;
        this.parser = parser;
    }

    @Override
    public void setSource(String uri, String label, String track, float duration, boolean autoStart, float startTime) {
        sourceUri = parser.a(uri);
        this.sourceType = util.ImageLoader.parseSourceType(label);
    }

    public abstract long getDuration();

    @Override
    public final float getDurationJS() {
        // The float divisor avoids integer division: 90500 gives 90.5, not 90.
        return getDuration() / 1000f;
    }

    public abstract long getCurrentPosition();

    @Override
    public final float getCurrentPositionJS() {
        return getCurrentPosition() / 1000f;
    }

    public abstract long getPosition();

    @Override
    public final float getPositionJS() {
        return getPosition() / 1000f;
    }

    @Override
    public boolean isAudioFile() {
        return false;
    }

    @Override
    public final int getCurrentAudioTrack() {
        // These three are final, so every subclass reports audio track 0 and empty JSON arrays for
        // audio tracks and quality levels.
        return 0;
    }

    @Override
    public final String getAudioTracks() {
        return "[]";
    }

    @Override
    public final String getQualityLevels() {
        return "[]";
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public void seek(float position) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void play() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void setPlaybackRate(float rate) {
    }

    @Override
    public void mute(boolean state) {
    }


    @Override
    public final boolean supports(String inputJson) {
        try {
            int sourceType = player.json.PlaylistSourceJsonConverter.parseJson(new JSONObject(inputJson)).type;
            // Malformed JSON prints the trace and falls through to false; a parsed type of 0 also
            // means unsupported.
            return sourceType != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final String getWebTickData() {
        JSONObject outputJson = new JSONObject();
        try {
            // If a put fails, the trace is printed and the keys already added are still returned.
            outputJson.put("bufferPercent", getBufferPercentage());
            outputJson.put("position", getPositionJS());
            outputJson.put("currentTime", getCurrentPositionJS());
            outputJson.put("duration", getDurationJS());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return outputJson.toString();
    }

    @Override
    public final int getTickInterval() {
        return 100;
    }

    @Override
    public final String getProviderId() {
        return providerId;
    }

    @Override
    public final void setProviderId(String value) {
        providerId = value;
    }
}
