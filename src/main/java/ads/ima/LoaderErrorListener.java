package ads.ima;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

/**
 * An ads loader's error (no ad for the tag, failed request) is reported and the controller moves
 * on to the next tag URL, as for an ads manager's error.
 */
public final class LoaderErrorListener implements AdErrorEvent.AdErrorListener {
    public final AdsJsBridge host;

    public LoaderErrorListener(AdsJsBridge host) {
        this.host = host;
    }

    @Override
    public final void onAdError(AdErrorEvent event) {
        // init must have run: only it builds the controller, and a null one here throws.
        ImaAdController controller = host.adsLoader;
        // Reported before moving on, so the page hears of this tag's error first.
        controller.adReporter.onError(event);
        controller.requestNextTagUrl();
    }
}
