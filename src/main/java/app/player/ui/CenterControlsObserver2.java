/*
 * Observer that applies an incoming Boolean to the visibility of one of two child views of a
 * CenterControlsView, chosen by kind.
 */
package app.player.ui;

import android.view.View;

import androidx.lifecycle.r_2;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsObserver2 implements r_2 {

	public final int kind;
	public final CenterControlsView view;

	public CenterControlsObserver2(CenterControlsView view, int i) {
		this.kind = i;
		this.view = view;
	}

	@Override
	public final void a(Object obj) {
		int kind = this.kind;
		CenterControlsView playlistView = this.view;

		switch(kind) {

		case 0:
			boolean isNightModeEnabled = false;
            Boolean androidAutoEnabledState = (Boolean)obj;
            // A null value is treated as false. f0 becomes VISIBLE only when the value is true and
            // M.isLiveStream is also true; otherwise it is GONE.
            if (androidAutoEnabledState != null) {
                int i0 = CenterControlsView.r0;
                playlistView.getClass();
                isNightModeEnabled = androidAutoEnabledState;
            }

            int visibility = !isNightModeEnabled ? View.GONE : !playlistView.M.isLiveStream ? View.GONE : View.VISIBLE;
            playlistView.f0.setVisibility(visibility);
			break;

		default:
			Boolean bool = (Boolean) obj;
			int i0 = CenterControlsView.r0;
			playlistView.getClass();

			// True makes R VISIBLE and false makes it GONE.
			playlistView.R.setVisibility(bool ? View.VISIBLE : View.GONE);
		}   
	}
}
