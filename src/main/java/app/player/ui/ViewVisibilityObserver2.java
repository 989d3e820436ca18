/*
 * Observer that reacts to a Boolean for one of four player views, chosen by kind. It toggles a
 * child's visibility, sets a value of 0.7 or 1.0 for the chapters view inside its ConstraintLayout
 * parent, relinks the audio and captions submenus by id in one of two arrangements, or sets the
 * quality submenu's visibility from the value and controlsLive.
 */
package app.player.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.b_2;
import androidx.lifecycle.r_2;

import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.ChaptersView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.QualitySubmenuView;
import com.quatera.appmobile.R;

public final class ViewVisibilityObserver2 implements r_2 {
    public final int kind;
    public final ViewGroup target;

    public ViewVisibilityObserver2(ViewGroup vue, int i) {
        this.kind = i;
        this.target = vue;
    }

    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        ViewGroup target = this.target;

        switch (kind) {
            case 0:
                CenterControlsView centerControlsView = (CenterControlsView) target;
                Boolean shouldShow = (Boolean) obj;
                int q0 = CenterControlsView.r0;
                centerControlsView.getClass();

                // True makes P VISIBLE and false makes it GONE.
                centerControlsView.P.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            return;

            case 1:
                ChaptersView chaptersView = (ChaptersView) target;
                Boolean bool = (Boolean) obj;
                int i = ChaptersView.S;
                ConstraintLayout layout = (ConstraintLayout) chaptersView.getParent();
                // A view with no parent returns null and is skipped. Any other parent must be a
                // ConstraintLayout, or the cast throws.
                if (layout != null) {
                    b_2 aux = new b_2();
                    aux.c(layout);
                    float ratioWidthHeight = 1.0f;
                    // A true value gives 0.7, while false or null keep 1.0.
                    if (bool != null ? bool.booleanValue() : false) {
                        ratioWidthHeight = 0.7f;
                    }
                    // c(layout) is called before this edit and a(layout) after it, both with the
                    // same parent, so the value for the chapters view's id is set between them.
                    aux.h(chaptersView.getId()).d.e0 = ratioWidthHeight;
                    aux.a(layout);
                }
            return;

            case 2:
                MenuView menuView = (MenuView) target;
                Boolean bool_2 = (Boolean) obj;
                int i0 = MenuView.i0;
                ConstraintLayout layout2 = (ConstraintLayout) menuView.findViewById(R.id.submenu_audio_captions_fullscreen);
                b_2 aux2 = new b_2();

                aux2.c(layout2);
                // True ties the caption text and captions view to
                // submenu_audio_captions_fullscreen_guideline and gives both submenus d0 0.5 and w
                // 0. False instead links the caption text below submenu_audiotracks_view, links
                // both submenus to menuView with codes 6 and 7, and sets d0 to 1.0.
                if (bool_2) {
                    aux2.e(R.id.menu_submenu_audio_text, 6, R.id.submenu_audio_captions_fullscreen, 6);
                    aux2.e(R.id.menu_submenu_audio_text, 3, menuView.getId(), 3);
                    aux2.e(R.id.submenu_audiotracks_view, 6, menuView.getId(), 6);
                    aux2.e(R.id.submenu_audiotracks_view, 3, R.id.menu_submenu_audio_text, 4);

                    aux2.e(R.id.menu_submenu_caption_text, 6, R.id.submenu_audio_captions_fullscreen_guideline, 7);
                    aux2.e(R.id.menu_submenu_caption_text, 3, ((View) menuView.getParent()).getId(), 3);
                    aux2.e(R.id.submenu_captions_view, 6, R.id.submenu_audio_captions_fullscreen_guideline, 7);
                    aux2.e(R.id.submenu_captions_view, 3, R.id.menu_submenu_caption_text, 4);

                    aux2.h(R.id.submenu_captions_view).d.d0 = 0.5f;
                    aux2.h(R.id.submenu_captions_view).d.w = 0.0f;
                    aux2.h(R.id.submenu_audiotracks_view).d.d0 = 0.5f;
                    aux2.h(R.id.submenu_audiotracks_view).d.w = 0.0f;
                } else {
                    aux2.e(R.id.menu_submenu_audio_text, 6, R.id.submenu_audio_captions_fullscreen, 6);
                    aux2.e(R.id.menu_submenu_audio_text, 3, menuView.getId(), 3);
                    aux2.e(R.id.submenu_audiotracks_view, 6, menuView.getId(), 6);
                    aux2.e(R.id.submenu_audiotracks_view, 7, menuView.getId(), 7);
                    aux2.e(R.id.submenu_audiotracks_view, 3, R.id.menu_submenu_audio_text, 4);

                    aux2.e(R.id.menu_submenu_caption_text, 6, R.id.submenu_audio_captions_fullscreen, 6);
                    aux2.e(R.id.menu_submenu_caption_text, 3, R.id.submenu_audiotracks_view, 4);
                    aux2.e(R.id.submenu_captions_view, 6, menuView.getId(), 6);
                    aux2.e(R.id.submenu_captions_view, 7, menuView.getId(), 7);
                    aux2.e(R.id.submenu_captions_view, 3, R.id.menu_submenu_caption_text, 4);

                    aux2.h(R.id.submenu_captions_view).d.d0 = 1.0f;
                    aux2.h(R.id.submenu_audiotracks_view).d.d0 = 1.0f;
                }

                // The arrangement is written back to layout2 before menuView.b(false) is called.
                aux2.a(layout2);
                menuView.b(false);
            return;

            default:
                QualitySubmenuView qualitySubmenuView = (QualitySubmenuView) target;
                Boolean bool_3 = (Boolean) obj;
                Boolean layerState = qualitySubmenuView.c.controlsLive.d();
                boolean layerVisible = layerState != null ? layerState.booleanValue() : false;
                // A null value counts as true and a null controlsLive as false. The submenu is
                // VISIBLE only when the value is not false and controlsLive is true; e.g. value
                // true with controlsLive null gives GONE.
                if (bool_3 != null ? bool_3.booleanValue() : true) {
                    qualitySubmenuView.setVisibility(layerVisible ? View.VISIBLE : View.GONE);
                } else {
                    qualitySubmenuView.setVisibility(View.GONE);
                }
            return;
        }
    }
}
