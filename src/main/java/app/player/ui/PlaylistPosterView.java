/*
 * Poster tile for a playlist item. It inflates its own layout, keeps references to the poster
 * image and three text labels, and lets callers set a duration badge and a text line. The
 * just-watched visibility toggle and the next-up text both act on justWatchedText, so callers that
 * use both are changing one view.
 */
package app.player.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatera.appmobile.R;

import formatting.TimeFormatter;

public final class PlaylistPosterView extends RelativeLayout {
	
	public final ImageView posterImage;
	public final TextView titleText;
	public final TextView justWatchedText;
	public final TextView durationText;

	public PlaylistPosterView(Context context) {
		super(context, null, 0);
		// Inflating into this view must run before the findViewById calls, or the four fields
		// would be null.
		inflate(context, R.layout.components_playlist_poster_view, this);

		titleText = findViewById(R.id.playlist_title_txt);
		justWatchedText = findViewById(R.id.playlist_just_watched_txt);
		posterImage = findViewById(R.id.playlist_poster_img);
		durationText = findViewById(R.id.playlist_duration);

		int dimenId = R.dimen.jw_thin_border;
	    // Padding is the jw_thin_border dimension in whole pixels, applied on all four sides.
	    int px = getResources().getDimensionPixelSize(dimenId);

	    this.setPadding(px,px,px,px);
	}

	public void setJustWatchedVisibility(boolean isVisible) {
        justWatchedText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

	public void setDuration(int duration) {
        TextView durationView = this.durationText;
        double durationValue = (double) duration;

        // Zero clears the text and sets the badge GONE, so no empty badge is shown.
        if (duration == 0) {
            durationView.setText("");
            durationView.setVisibility(View.GONE);
        } else {
            // A duration of -1 or less marks a live stream
            int isLive = durationValue <= -1.0d ? 1 : 0;
            String label;
            if (isLive != 0) {
                label = "Live";
            } else {
                // E.g. -5 shows Live with the live background, while 125 shows
                // TimeFormatter.format(125) with the regular background.
                label = TimeFormatter.format(duration);
            }

            durationView.setText(label);
            if (isLive != 0) {
                durationView.setBackgroundResource(R.drawable.bg_jw_playlist_item_duration_live);
            } else {
                durationView.setBackgroundResource(R.drawable.bg_jw_playlist_item_duration);
            }

            // Every nonzero duration ends with the badge VISIBLE, undoing a GONE left by an
            // earlier zero.
            durationView.setVisibility(View.VISIBLE);
        }
    }

    public void setNextUpText(String text) {
        // Null becomes an empty string, so the label is cleared rather than given null.
        if (text == null) {
            text = "";
        }

        justWatchedText.setText(text);
    }
}
