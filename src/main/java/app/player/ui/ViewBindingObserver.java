/*
 * One Observer class serves several player views. The kind chosen at construction decides which
 * view type the target is cast to and how the changed value is applied. The cases cover casting
 * menu visibility, center title text, chapters visibility, a stored control bar value, container
 * clickability, menu requests, overlay text and the ad view's activated state. Each kind must be
 * paired with its matching view type, since a mismatch fails at the cast on the first change.
 */
package app.player.ui;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CastingMenuView;
import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.ChaptersView;
import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.OverlayView;
import com.jwplayer.ui.views.VastAdsView;

// Observer shared by several player views; kind selects the view it updates.
public final class ViewBindingObserver implements Observer {
    public final int kind;
    public final ViewGroup target;

    public ViewBindingObserver(ViewGroup viewGroup, int kind) { this.kind = kind; target = viewGroup; }

    @Override public final void onChanged(Object o) {
        int kind = this.kind;
        ViewGroup viewGroup = target;

        switch(kind) {
            case 0:
                CastingMenuView castingMenu = (CastingMenuView) viewGroup;
                Boolean available = (Boolean)o;
                int ignoredCasting = CastingMenuView.R;
                castingMenu.getClass();
                // The menu shows only when castingMenu.M.visibleLive holds a value other than
                // false (null counts as true) and the new availability is true; null availability
                // hides it. For example, visibleLive null with available true gives 0, while
                // available false gives 8.
                Boolean bindValue = (Boolean)castingMenu.M.visibleLive.d();
                boolean visible = true;
                boolean castingBind;
                if (bindValue != null) {
                    castingBind = (Boolean)bindValue;
                } else {
                    castingBind = true;
                }

                boolean shouldShow;
                if (castingBind && available != null && available) {
                    shouldShow = true;
                } else {
                    shouldShow = false;
                }

                if (!shouldShow) {
                    visible = false;
                }

                // 0 and 8 are View.VISIBLE and View.GONE.
                castingMenu.setVisibility(visible ? 0 : 8);
                break;
            case 1:
                CenterControlsView centerControls = (CenterControlsView) viewGroup;
                String title = (String)o;
                CharSequence text;
                if (title != null) {
                    int ignoredCenter = CenterControlsView.r0;
                    centerControls.getClass();
                    // Html.fromHtml strips markup so the title shows as plain text: "<b>Intro</b>"
                    // becomes "Intro". A null title clears the text.
                    text = Html.fromHtml(title).toString();
                } else {
                    text = "";
                }
                TextView titleView = centerControls.P;
                titleView.setText(text);
                // The same plain text is computed again for the content description, so
                // accessibility services read the title without markup.
                if (title != null) {
                    text = Html.fromHtml(title).toString();
                } else {
                    text = "";
                }

                titleView.setContentDescription(text);
                break;
            case 2:
                ChaptersView chapters = (ChaptersView) viewGroup;
                Boolean shownValue = (Boolean)o;
                int ignoredChapters = ChaptersView.S;
                chapters.getClass();
                boolean shown = shownValue;
                chapters.setVisibility(shown ? 0 : 8);
                break;
            case 3:
                ((ControlbarView)viewGroup).m0 = (Integer)o;
                break;
            case 4:
                ControlsContainerView container = (ControlsContainerView) viewGroup;
                Boolean clickableValue = (Boolean)o;
                int ignoredContainer = ControlsContainerView.f0;
                container.getClass();
                boolean clickable = clickableValue;
                container.setClickable(clickable);
                // 1 and 2 are IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so a container that is not
                // clickable is skipped by accessibility services.
                container.setImportantForAccessibility(clickable ? 1 : 2);
                break;
            case 5:
                MenuView menuView = (MenuView) viewGroup;
                boolean requested = (Boolean)o;
                int ignoredMenu = MenuView.i0;
                menuView.getClass();
                // A false value leaves the menu as it is. The value must be non-null, because it
                // is unboxed where it is read.
                if (requested) {
                    menuView.e();
                }
                break;
            case 6:
                OverlayView overlay = (OverlayView) viewGroup;
                String overlayText = (String)o;
                View overlayChild = overlay.O;
                if (overlayChild != null) {
                    // The update is posted to the child's queue rather than run at once, and
                    // nothing happens when overlay.O is null.
                    overlayChild.post(new nb.f_2(1, overlayText, overlayChild));
                }
                break;
            default:
                VastAdsView adsView = (VastAdsView) viewGroup;
                Boolean activated = (Boolean)o;
                int value = VastAdsView.I;
                adsView.getClass();
                // The value is kept in adsView.p before being applied. ViewClickHandler's ads case
                // toggles from p, so both stay in step. View f is shown only while the value is
                // true.
                adsView.p = activated;
                adsView.e.setActivated(adsView.p);
                value = activated ? 0 : 8;
                adsView.f.setVisibility(value);
        }

    }
}
