/*
 * Maps an integer ad-position code to the OMID media Position enum: codes 1 to 3 give the roll
 * positions, 0 throws, and any other value gives STANDALONE.
 */
package app.ad;

import com.iab.omid.library.jwplayer.adsession.media.Position;

public final class AdPositionMapper {
    public static Position toPosition(int i) {
        // Fallback for any code outside 0 to 3, so for example 4 or -1 both return STANDALONE.
        Position position = Position.STANDALONE;
        // 0 stands for a missing ad position
        if (i == 0) {
            // Throwing null raises a NullPointerException, so code 0 never yields a Position.
            throw null;
        } else if (i == 1) {
            return Position.PREROLL;
        } else {
            if (i == 2) {
                return Position.MIDROLL;
            }
            if (i == 3) {
                return Position.POSTROLL;
            }
            return position;
        }
    }
}
