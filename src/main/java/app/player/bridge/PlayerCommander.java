/*
 * Builds JavaScript calls on playerInstance for quality changes and related-plugin triggers and
 * hands each call to the script bridge.
 */
package app.player.bridge;

import android.support.v4.media.a_2;

import app.player.ScriptQueue;

import strings.StateParser;

public final class PlayerCommander {
    public final a_2 scriptBridge;

    public PlayerCommander(ScriptQueue scriptBridge) {
        this.scriptBridge = scriptBridge;
    }

    public final void setQuality(int level) {
        String command = "setCurrentQuality(" + level + ");";
        String script = String.format("playerInstance.%s", command);

        scriptBridge.g(script, true, true);

    }

    public final void triggerRelatedPlugin(String eventName, String eventDetails) {
        // eventName is wrapped in single quotes, but eventDetails is inserted raw, so the caller
        // must pass valid script for it, such as a JSON object.
        scriptBridge.g(StateParser.concat("playerInstance.plugins.related.trigger('", eventName, "',", eventDetails, ");"), true, true);

    }
}
