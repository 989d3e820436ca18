// Stand-in for the page that runs the video player SDK's JS player in the player's web view. No
// page runs here: this view reads the scripts the project evaluates in it (setup with the
// playlist item, load, play, pause, seek, stop, playback rate) and calls the native provider the page reaches by
// the name "exoPlayerProvider0", as the JS player does. Once loaded it reports the key's edition to
// InitializationHandler: no licence server answers here, so every key reads as invalid. After
// setup it tells the player it is ready. What the native provider
// reports back (jwplayer.mobileSdk.trigger: state, time, error) it turns into the player events
// the JS player fires (play, pause, buffer, complete, time, error) on the player's dispatchers.
package app.player.web;

import android.content.Context;
import android.webkit.ValueCallback;

import app.events.ErrorEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.TrackEventDispatcher2;

import events.ContentTimeInfo;
import events.EndedCommand;
import events.PausedStateCommand;
import events.PlaybackRateCommand;
import events.PlayerErrorEvent;
import events.PlayingStateCommand;
import events.SetupCommand;
import events.StateChangeCommand;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import player.bridge.PlayerApi;
import player.events.PlaybackEvent;
import player.events.SeekEvent;
import player.events.SetupEvent;

public class JsPlayerPage extends SafeWebView {
    public final Map<String, Object> interfaces = new HashMap<>();
    public final SessionEventDispatcher setupEvents;
    public final ErrorEventDispatcher playbackEvents;
    public final TrackEventDispatcher2 timeEvents;
    public final Object player;

    public JsPlayerPage(Context context, SessionEventDispatcher setupEvents, ErrorEventDispatcher playbackEvents, TrackEventDispatcher2 timeEvents, Object player) {
        super(context);
        this.setupEvents = setupEvents;
        this.playbackEvents = playbackEvents;
        this.timeEvents = timeEvents;
        this.player = player;
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        interfaces.put(name, object);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        if (!destroyed) {
            ((InitializationHandler) interfaces.get("InitializationHandler")).storeKeyInformation("invalid", null, -1);
        }
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        super.evaluateJavascript(script, resultCallback);
        if (!destroyed && script.startsWith("jwplayer.mobileSdk.trigger(")) {
            fireProviderEvent(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')).split(",\\s*"));
            return;
        }
        PlayerApi provider = (PlayerApi) interfaces.get("exoPlayerProvider0");
        if (destroyed || provider == null) {
            return;
        }
        String argument = script.substring(script.indexOf('(') + 1);
        try {
            if (script.startsWith("playerInstance.setup(") || script.startsWith("playerInstance.load(")) {
                JSONObject item = (JSONObject) new JSONTokener(argument).nextValue();
                boolean setup = script.startsWith("playerInstance.setup(");
                boolean autostart = item.optBoolean("autostart");
                if (setup) {
                    item = item.getJSONArray("playlist").getJSONObject(0);
                }
                // The JS player hands its items over normalised: a missing track list reads as empty.
                if (!item.has("tracks")) {
                    item.put("tracks", new JSONArray());
                }
                JSONArray sources = item.optJSONArray("sources");
                JSONObject source = sources != null ? sources.getJSONObject(0) : item;
                provider.setSource(source.getString("file"), source.optString("type", null), item.toString(), (float) item.optDouble("starttime", 0), false, 1f);
                provider.load();
                if (setup) {
                    setupEvents.postEvent(SetupEvent.READY, new SetupCommand(player));
                }
                if (autostart) {
                    provider.play();
                }
            } else if (script.startsWith("playerInstance.play(")) {
                provider.play();
            } else if (script.startsWith("playerInstance.pause(")) {
                provider.pause();
            } else if (script.startsWith("playerInstance.seek(")) {
                provider.seek(Float.parseFloat(argument.substring(0, argument.indexOf(')'))));
            } else if (script.startsWith("playerInstance.stop(")) {
                provider.stop();
            } else if (script.startsWith("playerInstance.setPlaybackRate(")) {
                float rate = Float.parseFloat(argument.substring(0, argument.indexOf(')')));
                provider.setPlaybackRate(rate);
                playbackEvents.postEvent(PlaybackEvent.PLAYBACK_RATE_CHANGED, new PlaybackRateCommand(player, rate));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The provider's report: event name, provider id, then the values. State codes: 1 playing,
     * 2 paused, 3 loading, 4 stalled, 6 ended.
     */
    private void fireProviderEvent(String[] args) {
        String event = unquote(args[0]);
        if (event.equals("state")) {
            switch (Integer.parseInt(args[2])) {
                case 1:
                    playbackEvents.postEvent(PlaybackEvent.PLAY, new PlayingStateCommand(player));
                    break;
                case 2:
                    playbackEvents.postEvent(PlaybackEvent.PAUSE, new PausedStateCommand(player));
                    break;
                case 3:
                case 4:
                    playbackEvents.postEvent(PlaybackEvent.BUFFER, new StateChangeCommand(player));
                    break;
                case 6:
                    playbackEvents.postEvent(PlaybackEvent.COMPLETE, new EndedCommand(player));
                    break;
                default:
                    break;
            }
        } else if (event.equals("time")) {
            timeEvents.postEvent(SeekEvent.TIME, new ContentTimeInfo(player, Double.parseDouble(args[2]), Double.parseDouble(args[3])));
        } else if (event.equals("error")) {
            playbackEvents.postEvent(PlaybackEvent.ERROR, new PlayerErrorEvent(player, unquote(args[2]), Integer.parseInt(unquote(args[3]))));
        }
    }

    private static String unquote(String value) {
        return value.replace("'", "").trim();
    }
}
