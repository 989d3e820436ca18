// Stand-in for the page that runs the video player SDK's JS player in the player's web view. No
// page runs here. Once loaded it tells its web view client (PlayerWebViewClient), which injects the
// licence script; on that script it reports the key's edition to InitializationHandler, as the JS
// player does: the app has no player key and no licence server answers here, so the key reads as
// invalid. The JS player does not set up with an invalid key: on the setup
// script it fires the setup error the player listens for, with the app's message for a player that
// can't load, and it never tells the player it is ready, loads the source or plays.
package app.player.web;

import android.content.Context;
import android.webkit.ValueCallback;

import app.events.SessionEventDispatcher;

import com.quatera.appmobile.R;

import events.AdErrorEvent2;

import java.util.HashMap;
import java.util.Map;

import player.events.SetupEvent;

public class JsPlayerPage extends SafeWebView {
    public final Map<String, Object> interfaces = new HashMap<>();
    public final SessionEventDispatcher setupEvents;
    public final Object player;

    public JsPlayerPage(Context context, SessionEventDispatcher setupEvents, Object player) {
        super(context);
        this.setupEvents = setupEvents;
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
            // A real WebView calls onPageFinished later, once the page loads. Here the call comes
            // before loadUrl returns.
            getWebViewClient().onPageFinished(this, url);
        }
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        super.evaluateJavascript(script, resultCallback);
        if (!destroyed && script.contains("InitializationHandler.storeKeyInformation(licenseInfo.edition")) {
            ((InitializationHandler) interfaces.get("InitializationHandler")).storeKeyInformation("invalid", null, -1);
        }
        if (!destroyed && script.startsWith("playerInstance.setup(")) {
            // The setup error's code is this stand-in's own (the error view shows it after the message).
            setupEvents.postEvent(SetupEvent.SETUP_ERROR, new AdErrorEvent2(player, getContext().getString(R.string.jwplayer_errors_cant_load_player), 100000));
        }
    }
}
