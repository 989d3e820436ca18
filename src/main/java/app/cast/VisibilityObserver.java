/*
 * Applies observed values to a PlayerViewModel3 or to audio-track, center-control, menu, playlist
 * and ad views, chosen by the type fixed at construction.
 */
package app.cast;

import com.jwplayer.ui.views.AudiotracksSubmenuView;
import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.PlaylistView;
import com.jwplayer.ui.views.VastAdsView;

import java.util.List;

import audiotrack.AudioTrack;

public final class VisibilityObserver implements androidx.lifecycle.r_2
{
	public final int type;
	public final Object target;

	public VisibilityObserver(Object target, int type)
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
        		((PlayerViewModel3)target).updateAvailability();
        		break;
			case 1:
				List tracks = (List) value;

                // A null list empties the submenu; otherwise it is rebuilt with the current
                // selection from selectedItemLive.
                if (tracks == null)
                	((AudiotracksSubmenuView)target).clearItems();
				else
				{
					AudiotracksSubmenuView view = (AudiotracksSubmenuView)target;
                    view.populate((AudioTrack)view.c.selectedItemLive.d(), tracks);
				}

				break;
			case 2:
			{
				Boolean visible = (Boolean) value;
				((CenterControlsView)target).W.setVisibility(!visible.booleanValue() ? 8 : 0);
				break;
			}
			case 3:
			{
				MenuView view = (MenuView)target;
				Boolean visible = (Boolean) value;
				Boolean state = view.a.controlsLive.d();
				boolean shown = state != null ? state : false;

				// A null value counts as true, and the menu then follows controlsLive, where a
				// missing value counts as false.
				if (visible != null ? visible : true)
					view.setVisibility(!shown ? 8 : 0);
				else
					view.setVisibility(8);
				break;
			}
			// The Boolean is unboxed into carouselVisible, so this case needs a non-null value.
			case 4:
				((PlaylistView)target).T.carouselVisible = (Boolean) value;
				break;
			// Any type not matched above writes the String value into the ad view's g text.
			default:
				((VastAdsView)target).g.setText((String) value);
				break;
		}
	}
}
