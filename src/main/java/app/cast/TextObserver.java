/*
 * Applies observed values to a PlayerViewModel3 or to captions, center-control, overlay and
 * playlist views, chosen by the type fixed at construction.
 */
package app.cast;

import android.text.Html;
import android.widget.TextView;

import com.jwplayer.ui.views.CaptionsSubmenuView;
import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.OverlayView;
import com.jwplayer.ui.views.PlaylistView;

import java.util.List;

public final class TextObserver implements androidx.lifecycle.r_2
{
	public final int type;
	public final Object target;

	public TextObserver(Object target, int type)
	{
		super();
		this.type = type;
		this.target = target;
	}

	@Override
	public final void a(Object value)
	{
		Object target = this.target;
		
		switch (this.type)
		{
			case 0:
			{
				PlayerViewModel3 game = (PlayerViewModel3)target;
				// TRUE goes to dismissedLive and the presenter is hidden; the value itself is not
				// used.
				game.dismissedLive.k(Boolean.TRUE);
				game.updateVisibility(Boolean.FALSE);
				break;
			}
			case 1:
			{
				Boolean visible = (Boolean) value;
				boolean value_ = false;
				
				if(visible != null)
					value_ = visible;

				CaptionsSubmenuView view = (CaptionsSubmenuView)target;
				Boolean state = view.c.visibleLive.d();

				view.setVisibility((state != null ? !state : false) || !value_ ? 8 : 0);
				break;
			}
			case 2:
			{
				Boolean visible = (Boolean) value;
				((CenterControlsView)target).e0.setVisibility(!visible.booleanValue() ? 8 : 0);
				break;
			}
			case 3:
			{
				String text = (String) value;
				String value_ = "";
				OverlayView view = (OverlayView)target;

				// Html.fromHtml strips markup, so "<b>Intro</b>" is shown as "Intro", and a null
				// text becomes "" for both the text and the content description.
				if (text != null) value_ = Html.fromHtml(text).toString();

				TextView title = view.N;
				title.setText(value_);
                title.setContentDescription(text != null ? Html.fromHtml(text).toString() : "");
				break;
			}
			default:
			{
				List list = (List) value;
				PlaylistView view = (PlaylistView)target;

				// U always gets the list. T gets it only when d0 is off, and shows items only in
				// that case and only for a non-empty list. The list must be non-null because size
				// is called on it.
				view.U.setItems(list, view.d0);
				
				boolean enabled = view.d0;
				
				if(!enabled)
                	view.T.setItems(list, enabled);

				view.T.showItems = list.size() != 0 && ! view.d0;
				view.T.notifyDataSetChanged();
				break;
			}
		}
	}
}
