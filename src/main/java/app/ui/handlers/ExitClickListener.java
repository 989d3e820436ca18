package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Gestionnaire qui termine le programme lorsqu'on clique sur une boîte de dialogue.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ends the whole process with status 0, not just the dialog or the current activity.
        System.exit(0);
    }
}
