// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: the outcome of an ad load.
package loading;

import errors.LoadError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
