package clicks;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener whose index picks the action on its target; 3 closes the dialog it was given.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 3 acts, and then target must be a Dialog or the cast fails.
        if (this.index == 3) {
            ((Dialog) this.target).dismiss();
        }
    }
}
