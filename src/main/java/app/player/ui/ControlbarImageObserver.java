/*
 * The kind given at construction decides how a new value is shown on the control bar. Kind 0 reads
 * a Boolean and shows or hides view.a0. Any other kind wraps a Bitmap in a BitmapDrawable and sets
 * it on view.f0.
 */
package app.player.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

// Kind 0 toggles a control bar button; any other kind shows a bitmap in the control bar.
public final class ControlbarImageObserver implements Observer {
    public final ControlbarView view;
    public final int kind;

    public ControlbarImageObserver(ControlbarView view, int kind) { this.kind = kind; this.view = view; }

    @Override public final void onChanged(Object o) {
        int kind = this.kind;
        ControlbarView view = this.view;
        switch(kind) {
            case 0:
                Boolean shownValue = (Boolean)o;
                int ignoredFirst = ControlbarView.t0;
                view.getClass();
                // The value must be non-null, since it is unboxed here. True gives VISIBLE; false
                // gives GONE, so the button takes no layout space.
                boolean shown = shownValue;
                view.a0.setVisibility(shown ? View.VISIBLE : View.GONE);
                break;
            default:
                Bitmap it = (Bitmap) o;
                int ignoredSecond = ControlbarView.t0;
                view.getClass();
                // Passing the view's resources makes the drawable use the screen density when it
                // is scaled.
                BitmapDrawable poster = new BitmapDrawable(view.getResources(), it);
                view.f0.setImageDrawable(poster);
                break;
        }
    }
}
