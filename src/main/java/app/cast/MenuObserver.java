/*
 * Applies observed values to a PlayerViewModel3 or to menu, captions, overlay and next-up views by
 * the type fixed at construction; the target must be of the class that type casts to.
 */
package app.cast;

import com.jwplayer.ui.views.CaptionsSubmenuView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.OverlayView;
import com.jwplayer.ui.views.PlaylistFullscreenNextUpView;

import java.util.List;

import app.media.caption.CaptionTrack;

public final class MenuObserver implements androidx.lifecycle.r_2
{
	public final int type;
	public final Object target;
	
	public MenuObserver(Object target, int type)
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
				PlayerViewModel3 game = (PlayerViewModel3)target;
				// Same sequence as CaptionsObserver type 0, except that the value is a String
				// passed to label.
				game.label.k((String)value);
				game.dismissedLive.k(Boolean.TRUE);
				game.updateVisibility(Boolean.FALSE);
				break;
			case 1:
				List tracks = (List)value;

                if (tracks == null)
					((CaptionsSubmenuView)target).clearItems();
				else
				{
     				CaptionsSubmenuView view = (CaptionsSubmenuView)target;

                    // The current selection from selectedItemLive is passed along with the new
                    // list, and view.e is reinstalled afterwards.
                    view.populate((CaptionTrack)view.c.selectedItemLive.d(), tracks);
                    view.setOnCheckedChangeListener(view.e);
                }

				break;
			case 2:
			{
				boolean enabled = false;
				Boolean visible = (Boolean) value;
                
                if(visible != null) enabled = visible;
				// Hidden when the value is false or null, or when visibleLive holds false; a
				// missing visibleLive value does not hide it.
				Boolean state = ((MenuView)target).a.visibleLive.d();

				((MenuView)target).setVisibility((state != null ? !state : false) || !enabled ? 8 : 0);
				break;
			}
			case 3:
			{
				Boolean visible = (Boolean) value;
				((OverlayView)target).N.setVisibility(!visible.booleanValue() ? 8 : 0);
				break;
			}
			default:
				((PlaylistFullscreenNextUpView)target).setTitle((String) value);
				break;
		}
	}
}
