package article.view;

import android.app.AlertDialog;
import android.content.Context;

import com.quatera.appmobile.R;

/**
 * Shows an information dialog with a title and a text, either of which may be null.
 */
public final class InfoDialogBuilder {
    public final Context context;
    public CharSequence title;
    public CharSequence text;

    public InfoDialogBuilder(Context context) {
        this.context = context;
    }

    public final void show() {
        // Both fields are read when show runs. The OK button has no listener, so a click only
        // closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
