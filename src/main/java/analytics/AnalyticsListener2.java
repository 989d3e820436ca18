/*
 * Declares three lifecycle hooks, start, update and stop, for implementers to receive.
 */
package analytics;

public interface AnalyticsListener2 {
    void onStart();

    void onUpdate();

    void onStop();
}
