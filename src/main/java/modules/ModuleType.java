package modules;

/**
 * The player's optional modules; available caches a positive look-up.
 */
public enum ModuleType {
    IMA,
    CHROMECAST;

    /**
     * Mutable and shared app-wide, since enum constants are single instances; starts false.
     */
    public boolean available;
}
