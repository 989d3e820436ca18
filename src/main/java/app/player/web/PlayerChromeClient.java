/*
 * Watches the web player's JavaScript console and turns errors from known script files into player
 * errors or warnings through the ErrorStore. It stops checking once playerReady is set in
 * onFinish, and it supplies a blank default video poster.
 */
package app.player.web;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import events.PlayerErrorEvent;

import listeners.FinishListener;

import app.events.SessionEventDispatcher;

import player.events.PlaybackEvent;
import player.events.SetupEvent;

import player.events2.ErrorStore;

public final class PlayerChromeClient extends WebChromeClient implements FinishListener {
    /**
     * Set to true only in onFinish and never reset; once true, console messages skip every
     * script-file check.
     */
    public boolean playerReady = false;

    public final ErrorStore errorReporter;

    public PlayerChromeClient(SessionEventDispatcher eventDispatcher, ErrorStore errorReporter) {
        this.errorReporter = errorReporter;
        // Registers this client with the dispatcher under SetupEvent.READY.
        eventDispatcher.addListener(SetupEvent.READY, this);
    }

    @Override
    public void onFinish() {
        playerReady = true;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // A 100 by 100 ARGB bitmap filled with color 0, which is fully transparent, so no default
        // poster image appears.
        Bitmap mPoster = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mPoster);
        canvas.drawColor(0);
        return mPoster;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (playerReady) {
            return super.onConsoleMessage(consoleMessage);
        }
        // Only ERROR-level messages are examined; other levels go straight to the default
        // handling.
        switch (consoleMessage.messageLevel()) {
            case ERROR:
                String sourceId = consoleMessage.sourceId();
                // Checks run in this order and the first file name contained in the source id
                // wins. Three scripts raise a PlaybackEvent.ERROR carrying a PlayerErrorEvent with
                // its own code; the rest only report a warning with their own code. A source
                // matching none is only passed on.
                if (sourceId.contains("html5_provider_mobile.js")) {
                    errorReporter.notifyListeners(PlaybackEvent.ERROR, new PlayerErrorEvent(null, "Sorry, the video player failed to load", 104001));
                } else if (sourceId.contains("casting-provider-sdk.js")) {
                    errorReporter.reportWarning(304002, "Failed to load a component of the player");
                } else if (sourceId.contains("casting-plugin-sdk.js")) {
                    errorReporter.reportWarning(304003, "Failed to load a component of the player");
                } else if (sourceId.contains("dai-plugin-sdk.js")) {
                    errorReporter.reportWarning(304004, "Failed to load a component of the player");
                } else if (sourceId.contains("ima-plugin-sdk.js")) {
                    errorReporter.reportWarning(304005, "Failed to load a component of the player");
                } else if (sourceId.contains("related.js")) {
                    errorReporter.reportWarning(304006, "Failed to load a component of the player");
                } else if (sourceId.contains("mobile_workarounds.js")) {
                    errorReporter.reportWarning(304007, "Failed to load a component of the player");
                } else if (sourceId.contains("native-playlistItem-callback.js")) {
                    errorReporter.notifyListeners(PlaybackEvent.ERROR, new PlayerErrorEvent(null, "Sorry, the video player failed to load", 104009));
                } else if (sourceId.contains("native_provider_pool.js")) {
                    errorReporter.notifyListeners(PlaybackEvent.ERROR, new PlayerErrorEvent(null, "Sorry, the video player failed to load", 104010));
                }
                break;
        }
        // Every path returns the default handler's result, so reporting here never changes whether
        // the message counts as handled.
        return super.onConsoleMessage(consoleMessage);
    }
}
