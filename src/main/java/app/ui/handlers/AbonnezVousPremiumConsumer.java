/*
 * Shows the offer once a pricing phase arrives: it fills the premium button label from a string
 * template with the phase's field a, recolours the label and hides the progress indicator. It
 * writes to the same two views as the error consumer, so whichever of the two callbacks runs last
 * decides what the button shows.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteAbonnezVous;

import callback.ResultCallback;
import resources.ResourceHelper;

/**
 * Affiche le libellé du bouton d'abonnement avec la valeur reçue
 * et masque la progression, pour les vues présentes.
 */
public final class AbonnezVousPremiumConsumer implements ResultCallback {

    public final ActiviteAbonnezVous activity;

    public AbonnezVousPremiumConsumer(ActiviteAbonnezVous activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Throws ClassCastException if the callback receives anything other than a PricingPhase.
        final ProductDetails.PricingPhase offrePremium = (ProductDetails.PricingPhase) obj;

        final TextView boutonSouscriptionPremium = activity.findViewById(R.id.abonnezVousPremium);
        if (boutonSouscriptionPremium != null) {

            // offrePremium.a is the format argument of abonnez_vous_bouton, so the template needs
            // a matching placeholder for the value to appear.
            final String boutonLibelle = activity.getString(R.string.abonnez_vous_bouton, offrePremium.a);
            boutonSouscriptionPremium.setText(boutonLibelle);
            boutonSouscriptionPremium.setTextColor(ResourceHelper.getColor(activity, R.color.arrierePlanBarreOutilsInscriptionItem));
        }

        final View vueProgression = activity.findViewById(R.id.abonnezVousProgress);
        if (vueProgression != null) {

            vueProgression.setVisibility(View.GONE);
        }
    }
}
