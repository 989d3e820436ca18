package tracking;

/**
 * The analytics settings of the ads, handed to the player's setup.
 */
public final class AdsAnalytics {
}
