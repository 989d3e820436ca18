/*
 * Applies observed values to a PlayerViewModel3, center-control or overlay view, chosen by the
 * type fixed at construction.
 */
package app.cast;

import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.OverlayView;

public final class OverlayObserver implements androidx.lifecycle.r_2
{
	public final int type;
	public final Object target;

	public OverlayObserver(Object target, int type)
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
				Boolean visible = (Boolean) value;
				((CenterControlsView)target).b0.setVisibility(visible.booleanValue() ? 0 : 8);
				break;
			}
			default:
			{
				OverlayView view = (OverlayView)target;
				// The value fills q's first argument and controlsLive its second, mirroring
				// CaptionsObserver type 3, which puts its value in the second.
				view.q((Boolean) value, view.P.controlsLive.d());
				break;
			}
		}
	}
}
