// Stand-in for Google Mobile Ads' loaded InterstitialAd: shown full screen over an activity.
package loading;

import android.app.Activity;

public interface LoadedContent {
    void setCallback(android.support.v4.media.a_2 callback);

    void show(Activity activity);
}
