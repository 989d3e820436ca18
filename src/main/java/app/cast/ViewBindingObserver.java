/*
 * Routes each value a LiveData emits to one bound view, picking by viewType how the value is cast
 * and applied, so one Observer class serves several bindings. The view object must match its
 * viewType: 0 expects a PlayerViewModel2, 1 a LogoView, 2 a NextUpView, 3 a PlaylistView and any
 * other number a VastAdsView, otherwise the cast throws ClassCastException.
 */
package app.cast;

import android.view.View;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.LogoView;
import com.jwplayer.ui.views.NextUpView;
import com.jwplayer.ui.views.PlaylistView;
import com.jwplayer.ui.views.VastAdsView;

import java.util.List;

import images.ImageLoader;

public final class ViewBindingObserver
    implements Observer {
  public final int viewType;
  public final Object view;

  public ViewBindingObserver(Object a, int b) {
    this.viewType = b;
    this.view = a;
  }

  @Override
  public final void onChanged(Object a) {
    int visibility = 0;
    int type = this.viewType;
    boolean flag = true;
    Object target = this.view;
    switch (type) {
      case 0:
        {
          PlayerViewModel2 viewModel = (PlayerViewModel2) target;
          Boolean loading = (Boolean) a;
          // Type 0 forwards the loading flag unchanged into the view model's isLoading.
          viewModel.isLoading.k(loading);
          return;
        }
      case 1:
        {
          LogoView logoView = (LogoView) target;
          Boolean value = (Boolean) a;
          boolean show;
          if (value != null) {
            int ignored = LogoView.Q;
            logoView.getClass();
            show = value;
          } else {
            show = false;
          }

          Boolean state = logoView.N.visibleLive.d();
          // The logo shows only when the value is true and logoView.N's visibleLive is not false;
          // a null value hides it but a null visibleLive does not, e.g. true with null state gives
          // VISIBLE.
          boolean hidden = state != null ? !state : !flag;

          logoView.setVisibility(hidden || !show ? 8 : visibility);
          return;
        }
      case 2:
        {
          NextUpView nextUpView = (NextUpView) target;
          String text = (String) a;
          ((ImageLoader) nextUpView.e).getClass();
          View imageView = nextUpView.b;
          // The text is handed to a z0_2 posted on view b, so it is applied later on the UI
          // thread.
          imageView.post(new z0_2(4, text, imageView));
          return;
        }
      case 3:
        {
          PlaylistView playlistView = (PlaylistView) target;
          List items = (List) a;
          playlistView.T.setItems(items, playlistView.d0);
          playlistView.e0.setVisibility(8);
          return;
        }
      default:
        {
          VastAdsView vastAdsView = (VastAdsView) target;
          Boolean value = (Boolean) a;
          Boolean state = vastAdsView.a.controlsLive.d();
          boolean active;
          if (state != null) {
            active = state;
          } else {
            active = false;
          }

          if (value != null) {
            // A null value counts as true and a null controlsLive as false, so the ad view shows
            // only when both are true.
            flag = value;
          }

          if (flag) {
            if (active) {
              visibility = 0;
            } else {
              visibility = 8;
            }

            vastAdsView.setVisibility(visibility);
          } else {
            vastAdsView.setVisibility(8);
          }

          return;
        }
    }
  }
}
