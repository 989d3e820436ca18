package app.ui.handlers;

import android.content.DialogInterface;

import com.quatera.appmobile.activites.ActiviteSujet;

/**
 * Callback d'annulation d'un dialogue de l'ecran de sujet: annule la requete en cours, s'il y
 * en a une, et ferme alors l'activite.
 */
public final class SujetCancelListener implements DialogInterface.OnCancelListener {

    public final ActiviteSujet activity;
    public final okhttp3.Call pending;

    public SujetCancelListener(ActiviteSujet activity, okhttp3.Call pending) {
        this.activity = activity;
        this.pending = pending;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.getClass();
        // Sans requête en cours, l'annulation du dialogue laisse l'activité ouverte.
        if (pending != null) {
            pending.cancel();
            activity.finish();
        }
    }
}
