package ads.ima;

import callbacks.AdCallbacks;

/**
 * Reports ad events of one tag URL to the page.
 */
public abstract class AdReporter {
    public final AdCallbacks callbacks;
    /**
     * Not final, unlike callbacks: the tag URL can be replaced after construction.
     */
    public String adTagUrl;

    public AdReporter(String adTagUrl, AdCallbacks callbacks) {
        this.adTagUrl = adTagUrl;
        this.callbacks = callbacks;
    }
}
