/*
 * Refreshes the favourites menu when the session calls refresh: the menu rebuilds its section list
 * and redraws. This work is posted to the main looper so the adapter changes run on the main
 * thread whichever thread calls refresh.
 */
package app.favoris;

import android.os.Handler;
import android.os.Looper;

import app.session.SessionManager2;

public final class FavorisUpdateListener implements SessionManager2.PrincipaleListener {

    public final MenuFavorisAdapter menu;

    public FavorisUpdateListener(MenuFavorisAdapter menu) {
        this.menu = menu;
    }

    @Override
    public void refresh() {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> {
            menu.refreshSections();
            menu.notifyDataSetChanged();
        });
    }
}
