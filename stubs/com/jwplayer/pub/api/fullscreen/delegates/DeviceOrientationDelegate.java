// Stand-in for the video player SDK's delegate that turns the device to landscape in fullscreen.
package com.jwplayer.pub.api.fullscreen.delegates;

public class DeviceOrientationDelegate {
    /**
     * True when the landscape orientation is forced.
     */
    public boolean forced;
}
