/*
 * Declares the remote ad manager contract as an IInterface, so an implementation can be exposed
 * through asBinder and called from another process. It groups lifecycle calls such as pause,
 * resume, destroy and stopLoading, setters for listeners and options, ad loading and showing,
 * event callbacks, and getters for state and mediation details.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.af_2;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.sj_2;

import wrapping.WrappedObject;

public interface AdManagerCallbacks extends IInterface {
    void destroy();

    boolean isReady();

    void setConfigListener(ConfigListener listener);

    boolean submitRequest(AdRequestParcel request);

    void pause();

    void setOnAdMetadataListener(ly listener);

    void setEventListener(EventListener listener);

    void setVideoController(VideoControllerCallback videoController);

    void resume();

    boolean isLoading();

    void setWrappedObject(WrappedObject wrapper);

    void setAppEventListener(sj_2 listener);

    void setManualImpressionsEnabled(boolean z);

    void setExtraListener(af_2 listener);

    void setOptionEnabled(boolean z);

    void setIconAdListener(IconAdListener listener);

    void setClientListener(ClientListener listener);

    void setIntOption(SingleIntParcelable adSizeParcel);

    /**
     * A second load entry point that pairs the request with a LoadCallback, while submitRequest
     * takes the request alone and returns a boolean.
     */
    void loadAd(AdRequestParcel request, LoadCallback callback);

    void stopLoading();

    String getAdUnitId();

    void showAd();

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();

    void setAdSize(AdSizeParcel adSize);

    void setAdListenerCallback(AdListenerCallback listener);

    void setClientCallback(ClientCallback callback);

    void onAdImpression();

    void onAdLoadStarted();

    void refresh();

    Bundle getAdMetadata();

    AdSizeParcel getAdSize();

    VideoControllerCallback getVideoController();

    AdListenerCallback getAdListener();

    AppEventCallback getAppEventListener();

    StatusListener getStatusListener();

    /**
     * Returns a WrappedObject, the same type that setWrappedObject accepts.
     */
    WrappedObject getAdSizeWrapper();

    String getMediationAdapterName();

    String getMediationAdapterClassName();
}
