// Stands in for Google's IMA ads SDK AdsManagerLoadedEvent (hands over the AdsManager of a filled request).
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {
    AdsManager getAdsManager();
}
