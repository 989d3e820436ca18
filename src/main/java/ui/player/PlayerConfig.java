/*
 * Supplies a player's load control and its chunkless-preparation flag.
 */
package ui.player;

import com.google.android.exoplayer2.LoadControl;

public interface PlayerConfig {
    LoadControl getLoadControl();

    boolean isChunkLessPreparationEnabled();
}
