/*
 * Handles a click on a center control, and kind picks the action. Kind 0 moves the playlist of the
 * view's PlayerViewModel on to the next item through its viewHost. Any other kind opens a
 * SettingsDialog built from the view's context and that same view model.
 */
package app.player.ui;

import android.content.Context;
import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

import app.cast.PlayerViewModel;

public final class CenterClickListener implements View.OnClickListener {
    
    public final int kind;
    public final CenterControlsView view;
    
    public CenterClickListener(CenterControlsView centerControlsView, int i) {
        this.kind = i;
        this.view = centerControlsView;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view2) {
        switch (this.kind) {
            case 0:
                CenterControlsView controls = this.view;
                PlayerViewModel playlist = controls.M;
                int index = playlist.playlistIndex;
                // The playlist only advances when a later item exists. With playlistSize 5, index
                // 4 does nothing, while index 3 plays item 4.
                if (index < playlist.playlistSize - 1) {
                    playlist.viewHost.playItem(index + 1);
                }
                return;
            default:
                CenterControlsView centerControls = this.view;
                PlayerViewModel viewModel = centerControls.M;
                Context context = centerControls.getContext();
                new SettingsDialog(context, viewModel).show();
                return;
        }
    }
}
