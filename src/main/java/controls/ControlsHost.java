/*
 * Exposes a lifecycle and a PlayerLayer value to controls code.
 */
package controls;

import androidx.lifecycle.q_2;

import ui.player.PlayerLayer;

public interface ControlsHost {
    q_2 getLifecycle();

    PlayerLayer getPlayerState();
}
