/*
 * Handles a failed billing result by showing the error text, in the error color, on the premium
 * button and hiding the progress indicator. Each view is looked up and changed only if the layout
 * contains it, so a missing view is skipped without failing.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteAbonnezVous;

import callback.ResultCallback;
import resources.ResourceHelper;

/**
 * Affiche le message d'erreur d'abonnement et masque la progression,
 * pour les vues présentes.
 */
public final class AbonnezVousErrorConsumer implements ResultCallback {

    public final ActiviteAbonnezVous activity;

    public AbonnezVousErrorConsumer(ActiviteAbonnezVous activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Only the cast uses the BillingResult; its content is never read, so every failure shows
        // the same message.
        final BillingResult err = (BillingResult) obj;

        final TextView boutonSouscriptionMensuelle = activity.findViewById(R.id.abonnezVousPremium);
        if (boutonSouscriptionMensuelle != null) {

            boutonSouscriptionMensuelle.setText(R.string.abonnez_vous_erreur);
            boutonSouscriptionMensuelle.setTextColor(ResourceHelper.getColor(activity, R.color.texteErreurSousChamp));
        }

        final View vueProgression = activity.findViewById(R.id.abonnezVousProgress);
        if (vueProgression != null) {

            // GONE rather than INVISIBLE, so the indicator stops taking layout space.
            vueProgression.setVisibility(View.GONE);
        }
    }
}
