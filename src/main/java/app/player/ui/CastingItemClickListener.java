package app.player.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jwplayer.ui.views.CastingMenuView;

// Forwards a click on a casting device entry to the casting menu.
public final class CastingItemClickListener implements AdapterView.OnItemClickListener {
    public final CastingMenuView menu;

    public CastingItemClickListener(CastingMenuView menu) { this.menu = menu; }

    /**
     * Only the position and id are forwarded; the parent and the clicked view are not used.
     */
    @Override public final void onItemClick(AdapterView parent, View view, int position, long id) {
        CastingMenuView.q(menu, position, id);
    }
}
