package app.player.ui;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.CaptionsSubmenuView;

import java.util.List;

// Selects the caption track bound to the checked radio button, falling back to index 0.
public final class CaptionsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final  CaptionsSubmenuView submenu;

    public CaptionsCheckedListener(CaptionsSubmenuView submenu) {
        this.submenu = submenu;
    }

    /**
     * The track is looked up by radio id; an unknown id gives null and nothing is selected.
     */
    @Override public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CaptionsSubmenuView submenu = this.submenu;
        xc.d_2 presenter = submenu.c;
        jc.a_2 track = (jc.a_2) submenu.a.get(checkedId);
        presenter.H0();
        List captionTracks = (List)presenter.f.d();
        if (track != null && captionTracks != null) {
            // A track missing from the list makes indexOf return -1, which is clamped to 0, so the
            // first caption track is chosen.
            presenter.o.a(Math.max(0, captionTracks.indexOf(track)));
        }

    }
}
