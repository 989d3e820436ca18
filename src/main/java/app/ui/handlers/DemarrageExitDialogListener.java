/*
 * Dialog button handler that closes the start activity and sends the user to the app's store page.
 * It first tries a market: URI, which an installed store app handles. If no activity can open that
 * scheme, it falls back to the https page.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quatera.appmobile.activites.ActiviteDemarrage;

/**
 * Ferme l'activité et ouvre la fiche de l'application dans le Play Store
 * (lien market, sinon lien https).
 */
public final class DemarrageExitDialogListener implements DialogInterface.OnClickListener {

    public final ActiviteDemarrage activity;

    public DemarrageExitDialogListener(ActiviteDemarrage activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int n) {
        ActiviteDemarrage activite = activity;
        // finish only marks the activity for closing, so the same activity can still start the
        // intents below.
        activite.finish();
        final Intent playStoreIntent;
        playStoreIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activite.getPackageName()));
        // NO_HISTORY keeps the store screen from staying in the history stack after the user
        // leaves it.
        playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activite.startActivity(playStoreIntent);
        } catch (final ActivityNotFoundException playStoreActivityNotFound) {
            // The fallback intent carries none of the flags set on the first one.
            activite.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activite.getPackageName())));
        }
    }
}
