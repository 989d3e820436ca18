/*
 * Bundles the fullscreen host with JW Player's device orientation and system UI delegates so they
 * can be passed around as one object; it keeps them in final fields and has no behaviour of its
 * own.
 */
package app.fullscreen;

import app.host.FullscreenHost;

import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;

/**
 * Delegates to configure fullscreen state of the app.
 */
public final class FullscreenDelegates {
    public final FullscreenHost host;
    public final DeviceOrientationDelegate orientationDelegate;
    public final SystemUiDelegate systemUiDelegate;

    public FullscreenDelegates(FullscreenHost host, DeviceOrientationDelegate deviceOrientationDelegate,
                               SystemUiDelegate systemUiDelegate) {
        this.host = host;
        this.orientationDelegate = deviceOrientationDelegate;
        this.systemUiDelegate = systemUiDelegate;
    }
}
