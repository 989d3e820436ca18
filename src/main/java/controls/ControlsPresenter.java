/*
 * Keeps a handler and a ControlsComponents host, and builds a ControlsViewRegistry from the
 * container view, the host's presenters map, a new DefaultControlsLayout and the given lifecycle
 * owner.
 */
package controls;

import android.os.Handler;

import androidx.lifecycle.k_2;

import com.jwplayer.ui.views.ControlsContainerView;

import layouts.DefaultControlsLayout;

public final class ControlsPresenter {
    public final Handler handler;
    public final ControlsComponents host;
    public final ControlsViewRegistry viewRegistry;

    public ControlsPresenter(ControlsContainerView controlsContainerView, Handler handler, ControlsComponents host, k_2 lifecycleOwner) {
        this.host = host;
        this.handler = handler;
        this.viewRegistry = new ControlsViewRegistry(controlsContainerView, host.presenters, new DefaultControlsLayout(), lifecycleOwner);
    }
}
