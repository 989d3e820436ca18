package androidx.fragment.app;

import ads.ima.AdsJsBridge;
import ads.ima.ImaAdController;
import ads.ima.ImaVideoAdPlayer;
import ads.ima.LoaderErrorListener;

import com.google.android.gms.internal.ads.o40;

import java.util.ArrayList;

/**
 * A call from a page, run on the handler's thread; the code picks the target.
 */
public final class f_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;
    public final Object d;

    public f_2(Object a, int b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        // Only code 2 acts; a must be the AdsJsBridge.
        switch (b) {
            case 2: {
                // init from the IMA plugin: the SDK settings, the ad player and the controller that
                // serves the ad breaks, built once from the bridge's parts.
                AdsJsBridge bridge = (AdsJsBridge) a;
                // Already initialised: a second init keeps the existing controller and settings.
                if (bridge.adsLoader != null) {
                    return;
                }
                // Settings and the ad player must exist before the controller, which receives
                // both.
                bridge.sdkSettings = bridge.imaSdkFactory.createImaSdkSettings();
                bridge.videoAdPlayer = new ImaVideoAdPlayer(bridge.lifecycleDispatcher, bridge.playerController, bridge.adsRequestDispatcher,
                        bridge.adsSettingsSource, bridge.adsTracker, new o40());
                // Each controller gets a fresh empty list and its own LoaderErrorListener.
                bridge.adsLoader = new ImaAdController(bridge, bridge.imaSdkFactory, bridge.webViewContainer, bridge.hierarchyListener,
                        bridge.videoAdPlayer, bridge.adsSettingsSource, bridge.adsEventSource, bridge.adsStateSource, bridge.adsSession,
                        bridge.adContainer, bridge.context, bridge.sdkSettings, new ArrayList(), new LoaderErrorListener(bridge),
                        bridge.lifecycleDispatcher, bridge.adsLoaderEvents);
                return;
            }
        }
    }
}
