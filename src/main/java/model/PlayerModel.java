package model;

import background.BackgroundPlayback;

import config.ItemConfig;

/**
 * The player as events name it: its playlist position and its background playback setting.
 */
public final class PlayerModel {
    public final PlaylistState playlistState = new PlaylistState();
    /**
     * This is typed Object, so any setting object can be stored; it starts as a BackgroundPlayback
     * built with false.
     */
    public Object backgroundPlayback = new BackgroundPlayback(false);

    public static final class PlaylistState {
        /**
         * Null until an item is set.
         */
        public ItemConfig currentItem;
    }
}
