/*
 * Dialog button listener that ends the whole process with status 0 through System.exit, whichever
 * button is pressed.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        System.exit(0);
    }
}
