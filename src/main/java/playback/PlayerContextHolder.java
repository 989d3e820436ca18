package playback;

import android.support.v4.media.a_2;

/**
 * Moves the web player to an item of its own playlist, by the item's index, and to one of its
 * audio tracks.
 */
public final class PlayerContextHolder {
    public final a_2 scriptBridge;

    public PlayerContextHolder(a_2 scriptBridge) {
        this.scriptBridge = scriptBridge;
    }

    public final void playItem(int index) {
        // The index goes into the script text as is; it is a position in the web player's own
        // playlist.
        scriptBridge.g("playerInstance.playlistItem(" + index + ");", true, true);
    }

    public final void setAudioTrack(int index) {
        scriptBridge.g("playerInstance.setCurrentAudioTrack(" + index + ");", true, true);
    }
}
