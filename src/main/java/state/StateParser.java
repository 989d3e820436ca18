package state;

import app.player.PlayerStateUtil;

/**
 * Reads a player state from its upper-case name, as PlayerStateUtil.getState writes it.
 */
public final class StateParser {
    public static int parseState(String name) {
        // Codes 1 to 6 are tried in order; a match is exact and case-sensitive.
        for (int state = 1; state <= 6; state++) {
            if (PlayerStateUtil.getState(state).equals(name)) {
                return state;
            }
        }
        throw new IllegalArgumentException("No player state " + name);
    }
}
