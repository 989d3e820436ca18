package ads.ima;

/**
 * Run by the ViewabilityTracker once an ad has played two seconds while viewable: reports the
 * viewable impression of the current ad to the page.
 */
public final class ViewableImpressionTask implements Runnable {
    public final ImaAdReporter reporter;

    public ViewableImpressionTask(ImaAdReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        // Reads currentAd when the task runs, not when it was created.
        reporter.callbacks.adViewableImpression(reporter.buildPayload(reporter.currentAd, null));
    }
}
