// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated n5.a_2): no ad service here, so every
// load reports a failure to its callback.
package n5;

import android.content.Context;

import loading.LoadCallback;

public abstract class a_2 {
    /** InterstitialAd.load(context, adUnitId, request, callback). */
    public static void b(Context context, String adUnitId, d5.e_2 request, LoadCallback callback) {
        // Calls back before b returns; the real load reports later, on the main thread.
        callback.onLoadFailed(new errors.LoadError());
    }
}
