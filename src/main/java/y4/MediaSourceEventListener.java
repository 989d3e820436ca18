package y4;

import captions.CaptionsManager;

import loader.ThumbnailLoader;

/**
 * Hands a loaded remote chapters track to its CaptionsManager for parsing.
 */
public final class MediaSourceEventListener implements ThumbnailLoader.ResponseListener {
    public final CaptionsManager owner;

    public MediaSourceEventListener(CaptionsManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object response) {
        this.owner.parseWebVtt((String) response);
    }
}
