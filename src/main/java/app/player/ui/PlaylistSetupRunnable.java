/*
 * Switches a PlaylistView's list to a single-column vertical grid. It detaches scroll listener R,
 * clears the adapter's horizontal flag, and reattaches adapter T under a new GridLayoutManager
 * with one span.
 */
package app.player.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.ui.views.PlaylistView;

public final class PlaylistSetupRunnable implements Runnable {
	public final PlaylistView view;

	public PlaylistSetupRunnable(PlaylistView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		int viewDesUpNext = PlaylistView.i0;
		PlaylistView playlistView = this.view;
		GridLayoutManager gridLayoutManager = new GridLayoutManager(playlistView.getContext(), 1);

		RecyclerView recyclerView = playlistView.P;
		recyclerView.removeOnScrollListener(playlistView.R);

		// The flag is cleared before setAdapter, so the adapter is attached already in vertical
		// mode.
		playlistView.T.isHorizontal = false;
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setAdapter(playlistView.T);
		playlistView.b0.setText(playlistView.g0);
		playlistView.e0.setVisibility(0);
		playlistView.V.setVerticalScrollBarEnabled(true);
	}
}
