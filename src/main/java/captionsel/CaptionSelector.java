/*
 * Holds one source's caption state, the track list, its position-to-track map and the current
 * choice, together with the player, error store and UI bridge needed to change it. The class
 * itself defines no methods that read or update this state.
 */
package captionsel;

import ads.client.ContextHolder;

import captionui.CaptionsUiBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import player.events2.ErrorStore;
import player.jwexo.MediaSourceHandle;

/**
 * The caption tracks of one source: list position 0 is "off", trackIndexMap maps a list position to
 * the player's text track index.
 */
public final class CaptionSelector {
    public final ContextHolder contextHolder;
    public final MediaSourceHandle player;
    public final ErrorStore errorReporter;
    public final CaptionsUiBridge uiBridge;
    public final String preferredLabel;
    /**
     * A raw ArrayList, so its element type is not checked at compile time; trackIndexMap's keys
     * are positions in this list.
     */
    public final ArrayList tracks = new ArrayList<>();
    public final Map<Integer, Integer> trackIndexMap = new HashMap<>();
    /**
     * A new selector starts on list position 0, the off entry, with no player track index chosen
     * yet (-1).
     */
    public int selectedIndex = 0;
    public int selectedTrackIndex = -1;

    public CaptionSelector(ContextHolder contextHolder, MediaSourceHandle player, ErrorStore errorReporter,
            CaptionsUiBridge uiBridge, String preferredLabel) {
        this.contextHolder = contextHolder;
        this.player = player;
        this.errorReporter = errorReporter;
        this.uiBridge = uiBridge;
        this.preferredLabel = preferredLabel;
    }
}
