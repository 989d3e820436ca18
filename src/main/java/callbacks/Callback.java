package callbacks;

/**
 * Callback told when an operation finishes.
 */
public interface Callback {
    /**
     * It has a single method, so a lambda can implement it.
     */
    void onComplete();
}
