/*
 * Container view that inflates the more-videos layout into itself when constructed, with no
 * attributes or default style.
 */
package app.player.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatera.appmobile.R;

public final class PlaylistMoreVideosView extends ConstraintLayout {
    public PlaylistMoreVideosView(Context context) {
        super(context, null, 0);
        inflate(context, R.layout.components_playlist_more_videos_view, this);
    }
}
