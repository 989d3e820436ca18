/*
 * The kind picks what text reaches the control bar. Kind 0 takes a Double of seconds, formats the
 * whole seconds with TimeFormatter into view.V, and passes the same number to view.Q's
 * setDurationTimeRemaining. Any other kind takes a chapter title and writes it to view.h0 and
 * view.i0.
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;
import com.quatera.appmobile.R;

// Kind 0 shows the remaining time; any other kind shows the current chapter title.
public final class ControlbarTextObserver implements Observer {
    public final int kind;
    public final ControlbarView view;

    public ControlbarTextObserver(ControlbarView view, int kind) { this.kind = kind; this.view = view; }

    @Override public final void onChanged(Object o) {
        int kind = this.kind;
        ControlbarView view = this.view;
        switch(kind) {
            case 0:
                Double duration = (Double)o;
                int ignoredFirst = ControlbarView.t0;
                view.getClass();
                // longValue drops the fraction, so 95.8 becomes 95 for both the text and view.Q.
                long seconds = duration.longValue();
                String formatted = formatting.TimeFormatter.format((int) seconds);
                view.V.setText(formatted);
                view.Q.setDurationTimeRemaining((int)seconds);
                break;
            default:
                String title = (String)o;
                int ignoredSecond = ControlbarView.t0;

                // h0 falls back to the jwplayer_chapters string when the title is null or empty.
                // i0 gets the title itself, with null turned into "", so an empty title shows the
                // label in h0 and nothing in i0.
                if (title != null) {
                    view.getClass();
                    String chapter =  title;
                    if (title.isEmpty()) {
                        chapter = view.getResources().getString(R.string.jwplayer_chapters);
                    }
                    view.h0.setText(chapter);
                } else {
                    view.h0.setText(view.getResources().getString(R.string.jwplayer_chapters));
                }

                if (title == null) {
                    title =  "";
                }
                view.i0.setText(title);
                break;
        }
    }
}
