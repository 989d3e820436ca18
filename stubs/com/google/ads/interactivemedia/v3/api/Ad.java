// Stands in for Google's IMA ads SDK Ad (one ad of a pod); this stand-in never serves an ad.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    AdPodInfo getAdPodInfo();
}
