/*
 * Click handler with two actions chosen by kind: on a PlaylistView it calls M.advanceTo(0), and
 * for every other kind it finishes the ActiviteGaleriePhotos it was given.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

import com.jwplayer.ui.views.PlaylistView;
import com.quatera.appmobile.activites.ActiviteGaleriePhotos;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * The target must match kind: a PlaylistView for 0 and an ActiviteGaleriePhotos for any other
     * value, or onClick throws ClassCastException.
     */
    public ClickActionListener(KeyEvent.Callback playlistView, int i) {
        this.kind = i;
        this.target = playlistView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback activiteGalerie = this.target;

        switch (kind) {
            case 0:
                PlaylistView playlistView = (PlaylistView) activiteGalerie;
                // Plays the first next-up item, as the end of the countdown does.
                playlistView.M.advanceTo(0);
            return;

            default:
                ActiviteGaleriePhotos activity = (ActiviteGaleriePhotos) activiteGalerie;
                int valeurDefaut = ActiviteGaleriePhotos.defaultPosition;
                activity.finish();
        }
    }
}
