package ui;

import player.jwexo.TrackSelector;

/**
 * The quality menu chooses through the current source's track selector.
 */
public final class QualityMenu {
    /**
     * Public and mutable; it stays null until a source's selector is assigned.
     */
    public TrackSelector trackSelector;
}
