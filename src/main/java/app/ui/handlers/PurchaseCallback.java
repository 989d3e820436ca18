/*
 * Result callback for an API call made about a purchase. On success it passes the purchase's b()
 * value and a new l_2 wrapping this callback to the activity's gestionnaireAchats.acquitter.
 */
package app.ui.handlers;

import com.android.billingclient.api.Purchase;
import com.quatera.appmobile.activites.ActiviteAbonnezVous;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

public final class PurchaseCallback implements QuateRaLegacyAPI.FonctionRappelAPI {
    public final ActiviteAbonnezVous activity;
    public final Purchase purchase;

    public PurchaseCallback(ActiviteAbonnezVous activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override // com.quatera.appmobile.services.api.QuateRaLegacyAPI.FonctionRappelAPI
    public final void erreurFonctionnelle(int code, String message) {
    }

    @Override // com.quatera.appmobile.services.api.QuateRaLegacyAPI.FonctionRappelAPI
    public final void erreurTechnique() {
    }

    @Override // com.quatera.appmobile.services.api.QuateRaLegacyAPI.FonctionRappelAPI
    public final void succes(Object result) {
        // Only the activity and purchase given to the constructor are used, so the callback must
        // be created for the purchase that was sent.
        this.activity.gestionnaireAchats.acquitter(this.purchase.b(), new com.google.android.exoplayer2.trackselection.l_2(this));
    }
}
