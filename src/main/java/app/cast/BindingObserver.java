/*
 * Routes one observed value to a view or presenter update chosen by the numeric type fixed at
 * construction. a(value) casts the stored target to the class that type expects, so a target of
 * another class throws ClassCastException. Any type other than 0 to 6 treats the target as a
 * WalletLoadingActivity. Visibility codes are Android's own: 0 shows a view and 8 removes it from
 * layout.
 */
package app.cast;

import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.jwplayer.ui.views.AudiotracksSubmenuView;
import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.LogoView;
import com.jwplayer.ui.views.NextUpView;
import com.jwplayer.ui.views.PlaylistFullscreenNextUpView;
import com.jwplayer.ui.views.PlaylistView;
import com.jwplayer.ui.views.VastAdsView;
import com.urbanairship.actions.WalletLoadingActivity;

import app.player.ui.ClickActionListener;
import app.player.ui.ViewStateObserver;
import app.config.LogoConfig;
import imaging.ImageLoadTask;
import playlist.PlaylistAdapter;

public final class BindingObserver implements androidx.lifecycle.r_2
{
    public final int type;
    public final Object target;
    
    public BindingObserver(Object target, int type)
    {
        super();
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void a(Object value)
    {
        String value_ = "";
        Object target = this.target;
        
        switch(this.type)
        {
        	// The value is ignored; only the presenter's updateAvailability runs.
        	case 0:
        		((PlayerViewModel3)target).updateAvailability();
        		break;
        	case 1:
        	{
        		AudiotracksSubmenuView view = (AudiotracksSubmenuView)target;
        		Boolean visible = (Boolean) value;
        		boolean available = visible != null ? visible : false;
        		// Shown only when both flags allow it: a null value counts as false, but a missing
        		// visibleLive value counts as true, so value true with no stored state shows the
        		// view.
        		Boolean state = view.c.visibleLive.d();
        		view.setVisibility((state != null ? state : true) && available ? 0 : 8);
        		break;
        	}
        	case 2:
        	{
        		CenterControlsView view = (CenterControlsView)target;
        		Boolean visible = (Boolean) value;
        		view.V.setVisibility(visible.booleanValue() ? 0 : 8);
        		break;
        	}
        	case 3:
        	{
        		LogoView view = (LogoView)target;
        		Boolean visible = (Boolean) value;
        		LogoConfig logo = view.N.adBreak;
        		boolean show = visible;
        		ImageView logoImage = view.M;

        		if (show)
        		{
        			// Whenever the value is true, the LogoConfig read through view.N must be
        			// non-null, since its fields are read without a check; the image load is
        			// posted to the image view rather than run inline.
        			String imageUrl = logo.imageUrl;
        			logoImage.post(new ImageLoadTask(1, imageUrl, logoImage));
        			Integer margin = logo.margin;
        			// The margin is in dp (unit 1 is the density-independent unit) and defaults to
        			// 8; for example, 8 dp on a screen of density 2.0 gives 16 px, applied to all
        			// four sides.
        			int marginPx = (int) TypedValue.applyDimension(1, margin == null ? 8 : margin.intValue(),
        					view.getContext().getResources().getDisplayMetrics());
        			ConstraintLayout.a_2 layoutParams = (ConstraintLayout.a_2) logoImage.getLayoutParams();
        			layoutParams.setMargins(marginPx, marginPx, marginPx, marginPx);
        			// reset the anchoring before the position constraints are applied
        			layoutParams.i = -1;
        			layoutParams.l = -1;
        			layoutParams.h = -1;
        			layoutParams.e = -1;
        			logoImage.setLayoutParams(layoutParams);
        			androidx.constraintlayout.widget.b_2 constraints = new androidx.constraintlayout.widget.b_2();
        			constraints.c(view);
        			// A null position falls back to topLeft, and any string not listed, such as
        			// topRight or an unknown value, anchors the logo top and right through the
        			// default branch.
        			String position = logo.position;

        			if (position == null)
        				position = "topLeft";

        			// sides: 1 = left, 2 = right, 3 = top, 4 = bottom
        			switch (position)
        			{
        				case "bottomLeft":
        					constraints.d(logoImage.getId(), 1, 1);
        					constraints.d(logoImage.getId(), 4, 4);
        					break;
        				case "topLeft":
        					constraints.d(logoImage.getId(), 3, 3);
        					constraints.d(logoImage.getId(), 1, 1);
        					break;
        				case "bottomRight":
        					constraints.d(logoImage.getId(), 4, 4);
        					constraints.d(logoImage.getId(), 2, 2);
        					break;
        				default:
        					constraints.d(logoImage.getId(), 3, 3);
        					constraints.d(logoImage.getId(), 2, 2);
        					break;
        			}

        			constraints.a(view);
        		}

        		logoImage.setVisibility(visible.booleanValue() ? 0 : 8);
        		break;
        	}
        	case 4:
        	{
        		NextUpView view = (NextUpView)target;
        		Integer countdown = (Integer) value;

        		// A null countdown leaves the empty string, so the format string h receives ""; a
        		// countdown of 5 is substituted as "5".
        		if (countdown != null)
        			value_ = countdown.toString();

        		TextView label = view.d;

        		if (view.f.dismissed)
        			label.setText(view.i);
        		else
        			label.setText(String.format(view.h, value_));
        		break;
        	}
        	case 5:
        	{
        		PlaylistView view = (PlaylistView)target;
        		Boolean visible = (Boolean) value;
        		view.O.setVisibility(visible.booleanValue() ? 0 : 8);
        		PlaylistAdapter adapter = view.T;
        		adapter.fullscreen = visible;
        		adapter.notifyDataSetChanged();
        		PlaylistAdapter secondAdapter = view.U;
        		secondAdapter.fullscreen = visible;
        		secondAdapter.notifyDataSetChanged();
        		boolean show = visible;
        		boolean nextUpEnabled = view.d0;
        		PlaylistFullscreenNextUpView nextUpView = view.a0;

        		// d0 is the flag stored by the default case of CaptionsObserver, so the fullscreen
        		// next-up card appears only when that flag is on and the value is true.
        		if (show && nextUpEnabled)
        		{
        			// Each of the three values goes through j with owner view.c0 before a new
        			// observer is added under that owner. The subtitle observer is MenuObserver
        			// type 4, which falls to MenuObserver's default case and sets the card title.
        			view.M.subtitleLive.j(view.c0);
        			LiveData data = view.M.subtitleLive;
        			androidx.lifecycle.k_2 owner = view.c0;
        			data.e(owner, new MenuObserver(nextUpView, 4));
        			view.M.countdownActiveLive.j(view.c0);
        			view.M.countdownActiveLive.e(view.c0, new ViewObserver(view, 6));
        			view.M.titleLive.j(view.c0);
        			view.M.titleLive.e(view.c0, new ViewStateObserver(nextUpView, 6));
        			nextUpView.setOnClickListener(new ClickActionListener(view, 0));
        			nextUpView.setVisibility(0);
        		}
        		else
        		{
        			nextUpView.setVisibility(8);
        			nextUpView.setTitle("");
        			nextUpView.r();
        			nextUpView.setOnClickListener(null);
        		}
        		break;
        	}
        	case 6:
        		((VastAdsView)target).d.setActivated((Boolean) value);
        		break;
            default:
            {
            	WalletLoadingActivity activity = (WalletLoadingActivity)target;
            	WalletLoadingActivity.a_2 result = (WalletLoadingActivity.a_2) value;

            	// Opens the URI with a VIEW intent only when b is null and a is non-null; the
            	// break then skips finish, so every other result closes the activity.
            	if (result.b == null)
            	{
            		Uri uri = result.a;

            		if (uri != null)
            		{
            			activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            			break;
            		}
            	}

            	activity.finish();
            	break;
            }
        }
    }
}
