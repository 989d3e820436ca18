// Stand-in for an obfuscated runnable of the video player SDK (nb.f_2) that the overlay posts to its
// child: kind 1 shows the overlay's text in that child.
package nb;

import android.view.View;
import android.widget.TextView;

public final class f_2 implements Runnable {
    public final int kind;
    public final String text;
    public final View view;

    public f_2(int kind, String text, View view) {
        this.kind = kind;
        this.text = text;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 1 && view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
