/*
 * A timed cue that carries a map of string keys to string values alongside its time.
 */
package app.player.cue;

import java.util.Map;

public final class StringMapCue extends TimedCue {

    public final Map<String, String> values;

    public StringMapCue(double time, double value, Map<String, String> values) {
        super(time);
        this.values = values;
    }
}
