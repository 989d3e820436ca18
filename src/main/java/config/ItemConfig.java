package config;

/**
 * The playlist item being played, by its index.
 */
public final class ItemConfig {
    /**
     * A boxed Integer, so the index may be null when none is given.
     */
    public final Integer index;

    public ItemConfig(Integer index) {
        this.index = index;
    }
}
