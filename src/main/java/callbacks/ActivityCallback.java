package callbacks;

/**
 * Callback an activity runs as soon as its context is available (at the start of onCreate).
 */
public interface ActivityCallback {
    /**
     * Runs before super.onCreate in ActiviteBaseAnalytique, so no view exists yet.
     */
    void onReady();
}
