// Stands in for Google's IMA ads SDK ContentProgressProvider (the content's progress, asked by the SDK).
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
