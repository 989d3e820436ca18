package common;

/**
 * An error code and its category.
 */
public final class Pair {
    public final int first;
    /**
     * Held as Object, so readers must cast the category themselves.
     */
    public final Object second;

    public Pair(int first, Object second) {
        this.first = first;
        this.second = second;
    }
}
