// Stand-in for the video player SDK's native licence handler, which the page reaches by the name
// "InitializationHandler": it stores the licence edition the page read from the key on the
// player's script queue and then sends the setup held back until an edition was known.
package app.player.web;

import android.webkit.JavascriptInterface;

import app.player.ScriptCommand;
import app.player.ScriptQueue;

import java.util.Locale;

import keys.LicenseState;

import license.LicenseEdition;

public class InitializationHandler {
    public final ScriptQueue queue;

    public InitializationHandler(ScriptQueue queue) {
        this.queue = queue;
    }

    @JavascriptInterface
    public void storeKeyInformation(String edition, String token, long expiration) {
        queue.edition = new LicenseState(LicenseEdition.valueOf(edition.toUpperCase(Locale.US)));
        ScriptCommand setup = (ScriptCommand) queue.pendingCalls.c;
        queue.pendingCalls.c = null;
        if (setup != null) {
            queue.g(setup.name, setup.sticky, false, setup.commands);
        }
    }
}
