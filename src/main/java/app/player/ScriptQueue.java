/*
 * Gates JavaScript evaluation for a web view. Deferred calls made before the queue is ready are
 * added to the list on pendingCalls and go no further. Every other call checks each option against
 * the editions allowed for the current licence edition. The script is posted to the main looper
 * only when all options pass; otherwise it is dropped after a log line.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import app.player.web.SafeWebView;

import com.quatera.appmobile.R;

import java.util.List;

import keys.LicenseState;

import license.JsEvalOption;
import license.JsEvalOptions;
import license.LicenseEdition;

public final class ScriptQueue extends android.support.v4.media.a_2 {
    public final Handler mainHandler;
    public final Context context;
    public final WebView webView;
    public final com.google.android.gms.internal.measurement.c_2 pendingCalls;
    /**
     * Read by every call that is not buffered, so it must be non-null before a non-deferred call
     * or any call after ready is set.
     */
    public LicenseState edition;
    /**
     * WebPlayerController clears this in setupPlayer and sets it in onFinish; while false,
     * deferred calls are buffered.
     */
    public boolean ready;

    public ScriptQueue(Context context, SafeWebView webView) {
        super(0);
        this.context = context;
        this.webView = webView;
        // Bound to the main looper, so the evaluation runs on the main thread whatever thread
        // calls g.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingCalls = new com.google.android.gms.internal.measurement.c_2(this);
    }

    @Override
    public final void g(String script, boolean sticky, boolean deferred, JsEvalOption... options) {
        // A non-deferred call skips buffering even before ready and goes straight to the licence
        // check.
        if (!this.ready && deferred) {
            ((List) this.pendingCalls.d).add(new ScriptCommand(script, sticky, options));
            return;
        }
        LicenseEdition current = this.edition.current;
        // Stays true for the INVALID and FREE editions, because the check below is skipped for
        // them, so such scripts are posted whatever their options.
        boolean licensed = true;
        // Each option must be allowed for the current licence edition
        if (current != LicenseEdition.INVALID && current != LicenseEdition.FREE) {
            for (JsEvalOption option : options) {
                // Linear scan for the current edition; for example, allowed {A, B} with current B
                // matches at index 1.
                LicenseEdition[] allowed = JsEvalOptions.allowedEditions.get(option);
                int length = allowed.length;
                int index = 0;
                boolean match = false;
                while (true) {
                    if (index >= length) {
                        break;
                    } else if (allowed[index] == current) {
                        match = true;
                        break;
                    } else {
                        index++;
                    }
                }
                if (!match) {
                    Object[] args = new Object[]{current};
                    Log.e("LICENSE ERROR", this.context.getString(R.string.invalid_key_edition, args));
                }
                // The first disallowed option stops the loop, and the script is dropped rather
                // than buffered.
                if (!match) {
                    licensed = false;
                    break;
                }
            }
        }
        if (licensed) {
            this.mainHandler.post(new EvaluateJsTask(this, sticky, script));
        }
    }
}
