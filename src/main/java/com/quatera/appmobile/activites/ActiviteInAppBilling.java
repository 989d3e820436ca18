/*
 * Reads the user's Google Play subscription purchases and records the result on the Utilisateur.
 * onCreate initialises the billing model. Once it is ready, the client is queried for subs, or E
 * is called directly with an error result when the client is not ready or the query does not
 * start. E stores the first matching active purchase, saves the preferences and finishes the
 * activity, unless it has sent an acknowledgement through AcknowledgeListener.
 */
package com.quatera.appmobile.activites;

import android.os.Bundle;
import android.text.TextUtils;

import billing.BillingViewModel;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.a4_2;
import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.quatera.appmobile.modele.reglages.Utilisateur;

import app.ui.handlers.HiltActivityBaseA;

import java.util.Arrays;
import java.util.List;

import k3.d_2;
import k3.j_2;
import k3.v_2;
import k3.y_2;

import purchases.AcknowledgeListener;

/**
 * Activité qui vérifie les abonnements achetés sur Google Play et accuse réception des achats non confirmés.
 */
public class ActiviteInAppBilling extends HiltActivityBaseA implements d_2 {
    public static final int defaultFlag = 0;
    /**
     * Used in onCreate without a null check, so it must already be set by then.
     */
    public BillingViewModel gestionnaireFacturation;
    /**
     * Set once an acknowledgement has been sent; while it is true, E does not finish the activity.
     */
    public boolean achatEnCours = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestionnaireFacturation.initialiser(this, new BillingViewModel.Ecouteur() {
            @Override
            public void surErreur() {
            }

            @Override
            public void surPret() {
                ActiviteInAppBilling activite = ActiviteInAppBilling.this;
                BillingClientImpl client = gestionnaireFacturation.billingClient;
                // Each early exit logs its result with its own code to the client's journal g and
                // then calls E, passing b_2.e in place of a purchase list.
                if (!client.T()) {
                    j_2 journal = client.g;
                    BillingResult resultat = f_2.j;
                    journal.log(loader.ImageLoader.buildLogEntry(2, 9, resultat));
                    a4_2 ignored = c4_2.b;
                    activite.E(resultat, com.google.android.gms.internal.play_billing.b_2.e);
                } else if (TextUtils.isEmpty("subs")) {
                    u_2.e("BillingClient", "Please provide a valid product type.");
                    j_2 journal = client.g;
                    BillingResult resultat = f_2.e;
                    journal.log(loader.ImageLoader.buildLogEntry(50, 9, resultat));
                    a4_2 ignored = c4_2.b;
                    activite.E(resultat, com.google.android.gms.internal.play_billing.b_2.e);
                } else if (client.Y(new y_2(client, "subs", activite), 30000L, new v_2(0, client, activite), client.U()) == null) {
                    // La requête des abonnements n'a pas pu être lancée
                    BillingResult resultat = client.W();
                    // Reached when Y returns null: the result from W is logged and passed to E, as
                    // in the two checks above.
                    client.g.log(loader.ImageLoader.buildLogEntry(25, 9, resultat));
                    a4_2 ignored = c4_2.b;
                    activite.E(resultat, com.google.android.gms.internal.play_billing.b_2.e);
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The billing model is shut down whenever the activity is destroyed, whichever path ended
        // it.
        gestionnaireFacturation.terminer();
    }

    /**
     * Met à jour l'abonnement Google de l'utilisateur selon les achats reçus, puis quitte l'activité
     * sauf si un achat doit encore être confirmé.
     *
     * @param billingResult résultat de la requête
     */
    @Override
    public final void E(BillingResult billingResult, List<Purchase> purchaseList) {
        if (billingResult.a != 0) {
            finish();
        }
        // Only purchases whose first product is one of these six are considered: the day's two
        // SKUs plus four fixed product ids.
        List<String> listeSKUs = Arrays.asList(
                sessionManager.getDonneesDuJour().abonnementDeBaseSKU,
                sessionManager.getDonneesDuJour().abonnementPremiumSKU,
                "abonnement_mensuel",
                "abonnement_semestriel",
                "mensuel_8",
                "semestriel_45");

        Utilisateur u = sessionManager.getUtilisateur();
        // The flag is cleared first, so a user with no matching active purchase is saved as not
        // subscribed.
        u.subscribedGoogle = false;

        for (Purchase purchase : purchaseList) {
            if (purchase == null || !listeSKUs.contains(purchase.a().get(0))) {
                continue;
            }
            final int stateCode = purchase.c.optInt("purchaseState", 1);
            // A purchaseState other than 4 maps to 1 and counts as active, and a missing state
            // defaults to 1. For example, state 0 gives 1 and is recorded, while state 4 gives 2
            // and is skipped.
            final int state = stateCode != 4 ? 1 : 2;
            if (state == 1) {
                u.subscribedGoogle = true;
                u.sku = purchase.a().get(0);
                u.jetonAchatGoogle = purchase.b();
                // A missing acknowledged field counts as acknowledged, so no request is sent in
                // that case.
                boolean isAcknowledged = purchase.c.optBoolean("acknowledged", true);
                if (!isAcknowledged) {
                    achatEnCours = true;
                    AcknowledgeListener listener = new AcknowledgeListener(ActiviteInAppBilling.this);
                    gestionnaireFacturation.acquitter(purchase.b(), listener);
                }
                // Only the first active matching purchase is recorded; any later ones are ignored.
                break;
            }
        }
        // Preferences are saved even when nothing matched, which persists the cleared subscription
        // flag.
        sessionManager.savePreferences();
        if (!achatEnCours) {
            finish();
        }
    }
}
