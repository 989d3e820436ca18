// Stands in for Google's IMA ads SDK AdsLoader. No ad server answers here: every ads request ends, as an
// unfilled request does in the SDK, with an AdErrorEvent to the registered AdErrorListeners (posted on the
// main thread); no AdsManager is ever loaded.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdsLoader {
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.remove(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void removeAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.remove(listener);
    }

    public void requestAds(AdsRequest request) {
        AdErrorEvent event = new AdErrorEvent(new AdError("No ads: no ad server answers for " + request.getAdTagUrl()));
        handler.post(() -> {
            for (AdErrorEvent.AdErrorListener listener : errorListeners) {
                listener.onAdError(event);
            }
        });
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        errorListeners.clear();
        loadedListeners.clear();
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
