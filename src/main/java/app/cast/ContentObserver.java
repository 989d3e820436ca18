/*
 * Applies observed values to audio-track, center-control, ad and next-up views, or to a
 * PlayerViewModel3, by the type fixed at construction; the target must be of the class that type
 * casts to.
 */
package app.cast;

import android.view.View;

import com.jwplayer.ui.views.AudiotracksSubmenuView;
import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.VastAdsView;
import com.quatera.appmobile.R;

import app.player.ui.NextUpCardView;
import audiotrack.AudioTrack;

public final class ContentObserver implements androidx.lifecycle.r_2
{
	public final int type;
	public final Object target;

	public ContentObserver(Object target, int type)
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
			{
				AudiotracksSubmenuView view = (AudiotracksSubmenuView)target;
				AudioTrack track = (AudioTrack) value;
				// detach the listener so that restoring the selection does not report a change
				view.setOnCheckedChangeListener(null);

				if (track != null)
				{
					// A track missing from itemToId, like a null track, clears the selection
					// instead of checking a button.
					Integer buttonId = (Integer) view.itemToId.get(track);

					if (buttonId != null)
						view.check(buttonId);
					else
						view.clearCheck();
				}
				else
					view.clearCheck();

				view.setOnCheckedChangeListener(view.e);
				break;
			}
			case 2:
			{
				Boolean visible = (Boolean) value;
				((CenterControlsView)target).a0.setVisibility(visible.booleanValue() ? 0 : 8);
				break;
			}
			case 3:
			{
				VastAdsView view = (VastAdsView)target;
				boolean visible = (Boolean) value;
				Boolean state = view.a.skipEnabled.d();
				boolean active = state != null ? state : false;
				view.d.setVisibility(visible ? 0 : 8);
				View overlay = view.c;
				// The overlay itself is always made visible and only its colour changes: the
				// controls overlay colour when the value is true, transparent otherwise.
				overlay.setVisibility(0);
				overlay.setBackgroundColor(visible ? view.getResources().getColor(R.color.jw_controls_overlay)
						: view.getResources().getColor(R.color.jw_transparent));
				// o shows only when both the value and skipEnabled are true; a missing skipEnabled
				// value counts as false.
				view.o.setVisibility(active && visible ? 0 : 8);
				break;
			}
			default:
				((NextUpCardView)target).setNextUpText((String) value);
				break;
		}
	}
}
