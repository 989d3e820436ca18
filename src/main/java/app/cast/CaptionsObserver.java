/*
 * Applies observed values to caption, center-control, overlay and playlist views, or to a
 * PlayerViewModel3, choosing the update by the type fixed at construction; the target must be of
 * the class that type casts to.
 */
package app.cast;

import android.widget.ImageView;
import android.widget.TextView;

import com.jwplayer.ui.views.CaptionsSubmenuView;
import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.OverlayView;
import com.jwplayer.ui.views.PlaylistView;

import java.util.List;

import app.playlist.PlaylistItem;
import media.track.AudioTrack;

public final class CaptionsObserver implements androidx.lifecycle.r_2
{
	public final int type;
	public final Object target;

	public CaptionsObserver(Object target, int type)
	{
		super();
		this.type = type;
		this.target = target;
	}

	@Override
	public final void a(final Object value)
	{
		Object target = this.target;

		switch (this.type)
		{
			case 0:
				// The value goes to selectedAudioTrack and TRUE to dismissedLive before
				// updateVisibility(false) runs.
				PlayerViewModel3 game = (PlayerViewModel3)target;
				game.selectedAudioTrack.k((AudioTrack)value);
				game.dismissedLive.k(Boolean.TRUE);
				game.updateVisibility(Boolean.FALSE);
				break;		
			case 1:
			{
				Boolean visible = (Boolean) value;
				CaptionsSubmenuView view = (CaptionsSubmenuView)target;
				Boolean state = view.c.controlsLive.d();
				boolean subtitles = state != null ? state : false;

				// A null value counts as true, and the view then follows controlsLive, where a
				// missing value counts as false; value false hides it whatever controlsLive holds.
				if (visible != null ? visible : true)
					view.setVisibility(subtitles ? 0 : 8);
				else
					view.setVisibility(8);
				break;
			}
			case 2:
			{
				CenterControlsView view = (CenterControlsView)target;
				boolean visible = (Boolean) value;
				PlayerViewModel presenter = view.M;
				int currentIndex = presenter.playlistIndex;
				int itemCount = presenter.playlistSize;
				ImageView next = view.c0;
				next.setVisibility(visible ? 0 : 8);
				ImageView previous = view.d0;
				previous.setVisibility(visible ? 0 : 8);
				// The buttons stay visible but are disabled at the ends: index 0 of 3 disables
				// previous, index 2 of 3 disables next, and a one-item playlist disables both.
				boolean hasNext = currentIndex != itemCount - 1;
				previous.setEnabled(currentIndex != 0);
				next.setEnabled(hasNext);
				break;
			}
			case 3:
			{
				OverlayView view = (OverlayView)target;
				view.q(view.P.visibleLive.d(), (Boolean) value);
				break;
			}
			default:
			{
				PlaylistView view = (PlaylistView)target;
				Boolean visible = (Boolean) value;
				// The flag is stored in view.d0 for TextObserver and BindingObserver to read
				// later; gravity 17 centres the header in both branches.
				boolean enabled = visible != null ? visible : false;
				view.d0 = enabled;
				view.T.showItems = false;
				TextView header = view.b0;

				if (enabled)
				{
					header.setGravity(17);
					header.setText(view.h0);
					List<PlaylistItem> items = view.M.playlistLive.d();
					view.T.setItems(items, view.d0);
					view.e0.setVisibility(8);
				}
				else
				{
					header.setText(view.g0);
					header.setGravity(17);
				}
				break;
			}
		}
	}
}
