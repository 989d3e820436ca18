/*
 * Handles a click by casting the stored KeyEvent.Callback to the type that kind expects. Kind 0
 * calls updateVisibility(false) on a CastingMenuView's M. Kind 1 seeks a DVR stream from a
 * ControlbarView. Any other kind finishes the ActiviteLecteurVideo activity.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

import com.jwplayer.ui.views.CastingMenuView;
import com.jwplayer.ui.views.ControlbarView;
import com.quatera.appmobile.activites.ActiviteLecteurVideo;

import app.cast.PlayerViewModel2;
import app.player.bridge.PlaybackController;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final KeyEvent.Callback callback;

    public ClickHandler(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((CastingMenuView)this.callback).M.updateVisibility(false);
                break;
            case 1:
                PlayerViewModel2 viewModel = ((ControlbarView)this.callback).M;
                Boolean isDVR = viewModel.isDvr.d();
                // The seek runs only when isDvr holds true, and null counts as false. The target
                // is the defaultPosition of currentChapter's value, which is passed to the
                // PlaybackController held in mediaConfig.
                if (isDVR != null ? isDVR : false) {
                    double position = viewModel.currentChapter.d().defaultPosition;
                    ((PlaybackController) viewModel.mediaConfig).seekTo(position);
                }
                break;
            default:
                ActiviteLecteurVideo activiteLecteurVideo = (ActiviteLecteurVideo) this.callback;
                activiteLecteurVideo.finish();
                break;
        }
    }
}
