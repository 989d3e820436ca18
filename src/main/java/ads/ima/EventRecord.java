package ads.ima;

import app.search.SearchCriteria;

import java.util.ArrayList;
import java.util.Collections;

/**
 * requestAds from the page, run on the handler's thread: the tag becomes one ad break with an
 * empty offset, requested without starting; keepAdsManager is the page's flag.
 */
public final class EventRecord implements Runnable {
    public final AdsJsBridge bridge;
    public final String tag;
    public final boolean keepAdsManager;

    public EventRecord(AdsJsBridge bridge, String tag, boolean keepAdsManager) {
        this.bridge = bridge;
        this.tag = tag;
        this.keepAdsManager = keepAdsManager;
    }

    @Override
    public final void run() {
        ImaAdController controller = bridge.adsLoader;
        // Before init builds the controller, the request is dropped, not queued.
        if (controller == null) {
            return;
        }
        SearchCriteria.Builder builder = new SearchCriteria.Builder();
        builder.keywords = new ArrayList<>(Collections.singletonList(tag));
        builder.label = "";
        // Exactly one break, whose empty label is the empty offset.
        ArrayList adBreaks = new ArrayList(1);
        adBreaks.add(new SearchCriteria(builder));
        controller.loadAdBreaks(adBreaks, keepAdsManager, false);
    }
}
