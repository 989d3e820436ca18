/*
 * Shows a full-screen, non-cancellable dialog in a black no-title theme and sends every key press
 * to the given activity.
 */
package app.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FullscreenDialog extends Dialog implements DialogInterface.OnKeyListener {
    public final Activity activity;

    public FullscreenDialog(Activity activity, Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        setCancelable(false);
        setOnKeyListener(this);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The activity's result decides whether the key is consumed; because the dialog is not
        // cancellable, Back does not close it here.
        return activity.dispatchKeyEvent(event);
    }
}
