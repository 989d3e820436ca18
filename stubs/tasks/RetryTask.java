// Stands in for Airship's retrying task: onRetry is called with the delay before each new attempt.
package tasks;

public abstract class RetryTask {
    public abstract void onRetry(long delay);
}
