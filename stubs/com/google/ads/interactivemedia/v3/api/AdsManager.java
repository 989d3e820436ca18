// Stands in for Google's IMA ads SDK AdsManager (plays the loaded ads); this stand-in never loads one.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface AdsManager extends BaseManager {
    void start();

    void pause();

    void resume();

    List<Float> getAdCuePoints();
}
