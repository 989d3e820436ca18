// Stand-in for the video player SDK's delegate that hides the system bars in fullscreen.
package com.jwplayer.pub.api.fullscreen.delegates;

public class SystemUiDelegate {
}
