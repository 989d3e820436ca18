// Stands in for Google's IMA ads SDK AdEvent (an ad's lifecycle event, its type and ad) and its listener.
package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    Map<String, String> getAdData();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    enum AdEventType {
        ALL_ADS_COMPLETED, AD_PROGRESS, CLICKED, COMPLETED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED,
        LOADED, LOG, PAUSED, RESUMED, SKIPPED, STARTED
    }
}
