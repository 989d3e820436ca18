// Stands in for the video player SDK's switch table com.jwplayer.ui.views.CenterControlsView$a: maps each
// cast ConnectionState ordinal (CONNECTING, CONNECTED, DISCONNECTED, ERROR) to the case of its observer.
package com.jwplayer.ui.views;

public final class CenterControlsView$a {
    public static final int[] $SwitchMap$wc$a_2 = {1, 2, 3, 4};
}
