/*
 * Adapts one owner object to two callbacks, each casting it to the type it needs: a failed load
 * clears the owner's cues and resets it, while a success forwards a Boolean result to a static
 * handler.
 */
package app.bridge;

import android.util.Log;

import com.android.volley.VolleyError;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.ArrayList;

import async.SuccessCallback;
import captions.CaptionsManager;
import loader.ThumbnailLoader;

public final class ChapterLoadCallback implements SuccessCallback, ThumbnailLoader.ErrorListener {
    // CaptionsManager for onError, RemoteConfigManager for onSuccess.
    public final Object owner;

    public ChapterLoadCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        CaptionsManager captionsManager = (CaptionsManager) owner;
        Log.e("JWPlayer", "Error loading chapter data: " + volleyError.getLocalizedMessage());
        // An empty list is passed so cues from an earlier load are cleared.
        captionsManager.cues.k(new ArrayList<>());
        captionsManager.reset2();
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) owner, (Boolean) obj);
    }
}
