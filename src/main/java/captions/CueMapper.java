package captions;

/**
 * Maps the player's text cues to caption cues for the driver.
 */
public final class CueMapper {
}
