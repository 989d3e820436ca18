package adsloader;

import java.util.ArrayList;
import java.util.List;

import player.bridge.ExoPlayerDriver;

/**
 * Holds the content player (the driver) and the listeners told when the playing source changes.
 */
public final class AdsLoaderBuilder implements AdsLoaderHolder {
    /**
     * Listeners are only held here; this class never calls them.
     */
    public final List<AdsPlaybackListener> playbackListeners = new ArrayList<>();
    /**
     * Kept as Object; the constructor accepts only an ExoPlayerDriver, so the cast in getPlayer
     * holds.
     */
    public final Object driver;

    public AdsLoaderBuilder(ExoPlayerDriver driver) {
        this.driver = driver;
    }

    public ExoPlayerDriver getPlayer() {
        return (ExoPlayerDriver) driver;
    }
}
