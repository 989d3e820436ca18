// Stands in for Google's IMA ads SDK AdPodInfo (where an ad sits in its pod).
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
    int getTotalAds();
}
