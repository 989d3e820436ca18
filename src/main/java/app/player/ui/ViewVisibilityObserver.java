/*
 * Another Observer shared by player views, with the kind chosen at construction picking the
 * target's view type and its update. The cases cover audio tracks submenu visibility, the control
 * bar's seek maximum, next-up text, playlist selection with its next-items flag, and the ad skip
 * button. The audio and playlist cases combine the new value with state read from the view's
 * model. The target must match the kind, since it is cast on each change.
 */
package app.player.ui;

import android.text.Html;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.AudiotracksSubmenuView;
import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.NextUpView;
import com.jwplayer.ui.views.PlaylistView;
import com.jwplayer.ui.views.VastAdsView;
import com.quatera.appmobile.R;
import com.longtailvideo.jwplayer.vast.ui.VastSkipButton;

// Observer shared by several player views; kind selects the view it updates.
public final class ViewVisibilityObserver implements Observer {
    public final int kind;
    public final ViewGroup target;

    public ViewVisibilityObserver(ViewGroup viewGroup, int kind) { this.kind = kind; target = viewGroup; }

    @Override public final void onChanged(Object o) {
        int kind = this.kind;
        ViewGroup viewGroup = target;
        switch(kind) {
            case 0:
                AudiotracksSubmenuView view = (AudiotracksSubmenuView) viewGroup;
                Boolean visibleValue = (Boolean)o;
                app.cast.AudioTrackSubmenuViewModel viewModel = view.c;
                // The submenu shows only when controlsLive holds true (null counts as false) and
                // the new value is not false (null counts as true). For example, a new null value
                // with allowed true gives 0.
                Boolean allowedValue = (Boolean)viewModel.controlsLive.d();
                boolean audio = false;
                boolean allowed;
                if (allowedValue != null) {
                    allowed = (Boolean)allowedValue;
                } else {
                    allowed = false;
                }

                if (visibleValue != null) {
                    audio = (Boolean)visibleValue;
                } else {
                    audio = true;
                }
                view.setVisibility(audio ? (allowed ? 0 : 8) : 8);
                break;
            case 1:
                ControlbarView controlbarView = (ControlbarView) viewGroup;
                seek.SeekRange seekRange = (seek.SeekRange) o;
                int ignoredControlbar = ControlbarView.t0;
                controlbarView.getClass();
                // The int cast narrows the duration before it becomes view.Q's maximum.
                int maxDuration = (int) seekRange.duration;
                controlbarView.Q.setMax(maxDuration);
                break;
            case 2:
                NextUpView nuv = (NextUpView) viewGroup;
                String nextUpText = (String) o;
                CharSequence parsedText;

                if (nextUpText != null) {
                    int ignoredNextUp = NextUpView.j;
                    nuv.getClass();
                    // Markup is stripped so plain text is shown, and a null value clears the text.
                    parsedText = Html.fromHtml(nextUpText).toString();
                } else {
                    parsedText = "";
                }
                nuv.c.setText(parsedText);
                break;
            case 3:
                PlaylistView playlistView = (PlaylistView) viewGroup;
                Integer selectedIndex = (Integer) o;
                playlist.PlaylistAdapter adapter = playlistView.T;
                int position = selectedIndex;
                // When selectionFixed is set, the incoming index is not applied. playlistView.q()
                // runs either way.
                if (!adapter.selectionFixed) {
                    adapter.selectedIndex = position;
                    adapter.notifyDataSetChanged();
                }
                playlistView.q();
                boolean hasNextItems = false;
                // hasNextItems is true only when nextUpItemsLive holds a non-empty list and
                // playlistView.d0 is false. The adapter is refreshed with it even when the
                // selection was fixed.
                if (playlistView.M.nextUpItemsLive.d() != null) {
                    if (playlistView.M.nextUpItemsLive.d().size() > 0) {
                        if (!playlistView.d0) {
                            hasNextItems = true;
                        }
                    }
                }
                adapter = playlistView.T;
                adapter.hasNextItems = hasNextItems;
                adapter.notifyDataSetChanged();

                break;
            default:
                VastAdsView adsView = (VastAdsView) viewGroup;
                Boolean skipValue = (Boolean)o;
                int ignoredAds = VastAdsView.I;
                adsView.getClass();
                boolean skippable = skipValue;
                VastSkipButton skipButton = adsView.h;
                skipButton.setEnabled(skippable);
                // The enabled state follows the value. True also puts the ic_jw_skip icon at the
                // end of the button and gives it focus. False removes every compound drawable. A
                // null value fails at the unboxing just above.
                if (skipValue) {
                    skipButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_jw_skip, 0);
                    skipButton.requestFocus();
                } else {
                    skipButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                break;
        }
    }
}
