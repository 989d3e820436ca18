package adsloader;

import player.bridge.PlayerApi;

/**
 * Holds the player that plays the current source.
 */
public interface AdsLoaderHolder {
    interface AdsPlaybackListener {
        /**
         * Receives the player that now plays the new source.
         */
        void onSourceChanged(PlayerApi player);
    }
}
