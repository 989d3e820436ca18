/*
 * Selects a subtitle track on the player taken from the loader holder, then forwards the same
 * index to the optional bridge when it is present and its check passes.
 */
package app.player.bridge;

import adsloader.AdsLoaderBuilder;
import adsloader.AdsLoaderHolder;

public final class SubtitleTrackController {

    public final AdsLoaderHolder playerApi;
    public final com.jwplayer.b.g qualityBridge;

    public SubtitleTrackController(AdsLoaderBuilder playerApi, com.jwplayer.b.g qualityBridge) {
        this.playerApi = playerApi;
        this.qualityBridge = qualityBridge;
    }

    /**
     * The holder is cast to AdsLoaderBuilder to reach getPlayer, so a holder of any other type
     * throws ClassCastException.
     */
    public final void selectSubtitleTrack(int trackIndex) {
        ((AdsLoaderBuilder) this.playerApi).getPlayer().setSubtitlesTrack(trackIndex);
        com.jwplayer.b.g qualityBridge = this.qualityBridge;
        boolean available = qualityBridge != null && qualityBridge.a();
        if (available) {
            this.qualityBridge.a.a(trackIndex);
        }
    }
}
