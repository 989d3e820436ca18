package y4;

import captions.CaptionsManager;

import loader.ThumbnailLoader;

/**
 * Hands a remote chapters track's text, once loaded, to its captions manager.
 */
public final class MediaSourceEventListener implements ThumbnailLoader.ResponseListener {
    public final CaptionsManager captionsManager;

    public MediaSourceEventListener(CaptionsManager captionsManager) {
        this.captionsManager = captionsManager;
    }

    @Override
    public final void onResponse(Object response) {
        // Any non-String response throws ClassCastException; a null response passes the cast and
        // reaches parseWebVtt.
        captionsManager.parseWebVtt((String) response);
    }
}
