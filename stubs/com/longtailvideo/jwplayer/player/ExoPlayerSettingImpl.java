// Stands in for the video player SDK's ExoPlayerSettingImpl: the player's buffering policy (the default one) and
// whether HLS is prepared without loading chunks.
package com.longtailvideo.jwplayer.player;

import com.google.android.exoplayer2.LoadControl;

import ui.player.PlayerConfig;

public class ExoPlayerSettingImpl implements PlayerConfig {
    public LoadControl loadControl = new LoadControl() {
    };
    public boolean chunkLessPreparationEnabled;

    @Override
    public LoadControl getLoadControl() {
        return loadControl;
    }

    @Override
    public boolean isChunkLessPreparationEnabled() {
        return chunkLessPreparationEnabled;
    }
}
