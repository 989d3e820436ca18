package seekrange;

import parser.ParsedEvent;

import seek.SeekRange;

/**
 * Payload of SEEK_RANGE: the seek range reported for the current item.
 */
public final class SeekRangeData extends ParsedEvent {
    public final SeekRange range;

    /**
     * player goes to ParsedEvent; range is stored without a null check.
     */
    public SeekRangeData(Object player, SeekRange range) {
        super(player);
        this.range = range;
    }
}
