package player.jwexo;

import com.google.android.exoplayer2.Player;

/**
 * Listener registered on the ExoPlayer beside PlayerListenerSet, for the track events.
 */
public interface ExoEventListener extends Player.Listener {
}
