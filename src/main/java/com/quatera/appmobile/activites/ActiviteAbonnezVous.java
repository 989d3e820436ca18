/*
 * Shows the subscription and sign-up screen and handles Google Play subscription purchases made
 * from it. onCreate first starts the billing helper. It then reads a status integer from the
 * launching intent, binds the views and calls afficherEtat. afficherEtat picks texts by that
 * status and by whether the app is in its free period, and writes them through afficherMessage.
 * Once billing reports ready, the premium product's details are queried and the reply goes to
 * EcouteurDetailsProduits, which holds three consumers bound to this activity. Purchases come back
 * through traiterAchats, which records the subscription on the user, saves preferences and asks
 * the server to validate it; onDestroy calls terminer on the helper.
 */
package com.quatera.appmobile.activites;

import app.ui.handlers.AbonnezVousContainerConsumer;
import app.ui.handlers.AbonnezVousErrorConsumer;
import app.ui.handlers.AbonnezVousPremiumConsumer;
import app.ui.handlers.HiltInjectedActivityA;
import app.ui.handlers.PurchaseCallback;
import achats.EcouteurAchats;
import achats.TacheExpiration;
import achats.TacheRequeteProduits;
import analytics.AnalyticsEvent;
import images.ImageLoader;
import kotlin.collections.CollectionsKt;
import billing.BillingViewModel;
import app.player.ui.NavigationClickListener;
import article.view.AppUtils;
import produits.EcouteurDetailsProduits;
import resources.ResourceHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BarreOutilsInscription;
import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.reglages.Utilisateur;

import k3.j_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Activité d'abonnement ainsi que d'inscription.
 * L'affichage de cette activité diffère selon le statut de l'utilisateur.
 */
public class ActiviteAbonnezVous extends HiltInjectedActivityA implements EcouteurAchats {

    //Constantes des statuts
    public static final int STATUT_PAR_DEFAUT = 0;

    //Statut d'utilisateur
    public int statut;

    //Composantes
    public BarreOutilsInscription barreOutils;
    /**
     * Bound from the layout in onCreate. afficherMessage writes to all of them, so they must be
     * set before afficherEtat runs.
     */
    public TextView titreTexte;
    public TextView texte1;
    public TextView texte2;
    public TextView texte3;
    public LinearLayout conteneurBoutons;
    public RelativeLayout infosWallet;
    
    //Outil pour l'interface in-app billing de Google Play
    public BillingViewModel gestionnaireAchats;

    /**
     * Writes one screen state: the toolbar title from a string resource id, the toolbar icon, the
     * title, then up to three lines. A null text hides its line with GONE instead of leaving
     * earlier text in it. infosAchatsVisibles must be a View visibility constant and is applied to
     * both the button container and the wallet info block, so they always show or hide together.
     */
    public final void afficherMessage(int idMessageBoutonFermer,
                                 int idImageBoutonFermer,
                                 String titre,
                                 String texteL1,
                                 String texteL2,
                                 String texteL3,
                                 int infosAchatsVisibles) {

        barreOutils.setTitle(getString(idMessageBoutonFermer));
        barreOutils.setFinishIcon(idImageBoutonFermer);
        titreTexte.setText(titre);
        if (texteL1 != null) {
            texte1.setText(texteL1);
            texte1.setVisibility(View.VISIBLE);
        } else {
            texte1.setVisibility(View.GONE);
        }
        if (texteL2 != null) {
            texte2.setText(texteL2);
            texte2.setVisibility(View.VISIBLE);
        } else {
            texte2.setVisibility(View.GONE);
        }
        if (texteL3 != null) {
            texte3.setText(texteL3);
            texte3.setVisibility(View.VISIBLE);
        } else {
            texte3.setVisibility(View.GONE);
        }
        this.conteneurBoutons.setVisibility(infosAchatsVisibles);
        this.infosWallet.setVisibility(infosAchatsVisibles);
    }

    /**
     * Affiche les contenus à l'utilisateur selon son état et en fonction de la période de gratuité.
     */
    public final void afficherEtat() {

        // The free-period flag from the day's data picks the whole branch. In the free period,
        // only statuses 2, 3, 5, 6, 7 and 8 change the screen; any other status leaves the views
        // as the layout inflated them. Every free-period path passes GONE for the purchase views.
        if (sessionManager.getDonneesDuJour().applicationEnPeriodeGratuite) {

            //en période gratuite

            switch (this.statut) {

                case 2:
                case 6:
                case 8:
                    // A subscriber gets the two "you are subscribed" lines; a non-subscriber gets
                    // a single line with the end date of the free period inserted.
                    if (sessionManager.getUtilisateur().isSubscribed()) {
                        this.afficherMessage(
                                R.string.creez_compte,
                                R.drawable.ic_fermer,
                                this.getString(R.string.temporaire_titre_compte_cree),
                                this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_1),
                                this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_2),
                                null,
                                View.GONE);
                    } else {

                        //non abonné

                        DateFormat formateurDate = new SimpleDateFormat("d MMMM yyyy", Locale.CANADA_FRENCH);
                        // The pattern d MMMM yyyy in Canadian French gives the day without a
                        // leading zero, for example 5 rather than 05, then the full month name and
                        // a four-digit year. The text then goes through AppUtils.fixFirstOrdinal
                        // before being inserted into the string.
                        String dateFin = formateurDate.format(sessionManager.getDonneesDuJour().dateFinPeriodeGratuite);
                        dateFin = AppUtils.fixFirstOrdinal(dateFin);

                        this.afficherMessage(
                                R.string.creez_compte,
                                R.drawable.ic_fermer,
                                this.getString(R.string.temporaire_titre_compte_cree),
                                this.getString(R.string.temporaire_profitez_application_gratuite, dateFin),
                                null,
                                null,
                                View.GONE);
                    }
                    break;
                // Same subscriber choice as the case above, but with the connectez_vous toolbar
                // title and the login-success title.
                case 3:
                case 5:
                case 7:
                    if (sessionManager.getUtilisateur().isSubscribed()) {
                        this.afficherMessage(
                                R.string.connectez_vous,
                                R.drawable.ic_fermer,
                                this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_titre),
                                this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_1),
                                this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_2),
                                null,
                                View.GONE);
                    } else {
                        //non abonné
                        DateFormat formateurDate = new SimpleDateFormat("d MMMM yyyy", Locale.CANADA_FRENCH);
                        String dateFin = formateurDate.format(sessionManager.getDonneesDuJour().dateFinPeriodeGratuite);
                        dateFin = AppUtils.fixFirstOrdinal(dateFin);
                        this.afficherMessage(
                                R.string.connectez_vous,
                                R.drawable.ic_fermer,
                                this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_titre),
                                this.getString(R.string.temporaire_profitez_application_gratuite, dateFin),
                                null,
                                null,
                                View.GONE);
                    }
                    break;
            }
            
        } else {

            //payant

            switch (this.statut) {

                // Paying mode. Status 0, the intent default, is the only one with the back icon
                // instead of the close icon. Statuses 0, 7, 8 and 9 show the purchase buttons and
                // wallet info; every other status hides them.
                case STATUT_PAR_DEFAUT:
                    this.afficherMessage(R.string.abonnez_vous, R.drawable.ic_retour, this.getString(R.string.abonnez_vous_texte_titre), this.getString(R.string.abonnez_vous_texte_1), null, null, View.VISIBLE);
                    break;
                case 1:
                    this.afficherMessage(R.string.abonnez_vous, R.drawable.ic_fermer, this.getString(R.string.abonnez_vous_abonnement_reussi_texte_titre), this.getString(R.string.abonnez_vous_abonnement_reussi_texte_1), this.getString(R.string.abonnez_vous_abonnement_reussi_texte_2), null, View.GONE);
                    break;
                case 2:
                    this.afficherMessage(R.string.creez_compte, R.drawable.ic_fermer, this.getString(R.string.temporaire_titre_compte_cree), this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_1), this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_2), null, View.GONE);
                    break;
                case 3:
                    this.afficherMessage(R.string.connectez_vous, R.drawable.ic_fermer, this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_titre), this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_1), this.getString(R.string.connexion_reussie_vous_etes_abonne_texte_2), null, View.GONE);
                    break;
                case 4:
                    this.afficherMessage(R.string.abonnez_vous_pour_continuer, R.drawable.ic_fermer, this.getString(R.string.abonnez_vous_abonnement_reussi_texte_titre), this.getString(R.string.abonnez_vous_abonnement_reussi_texte_1), this.getString(R.string.abonnez_vous_abonnement_reussi_texte_2), null, View.GONE);
                    break;
                case 5:
                    this.afficherMessage(R.string.connectez_vous, R.drawable.ic_fermer, this.getString(R.string.abonnez_vous_abonnement_reussi_texte_titre), this.getString(R.string.abonnez_vous_abonnement_reussi_texte_1), this.getString(R.string.abonnez_vous_abonnement_reussi_texte_2), null, View.GONE);
                    break;
                case 6:
                    this.afficherMessage(R.string.creez_compte, R.drawable.ic_fermer, this.getString(R.string.abonnez_vous_abonnement_reussi_texte_titre), this.getString(R.string.abonnez_vous_abonnement_reussi_texte_1), this.getString(R.string.abonnez_vous_abonnement_reussi_texte_2), null, View.GONE);
                    break;
                case 7:
                    // Statuses 7 and 8 insert nombreArticlesGratuitsConnecte from the day's data
                    // into their first text line.
                    this.afficherMessage(R.string.connectez_vous, R.drawable.ic_fermer, this.getString(R.string.abonnez_vous_connexion_reussie_texte_titre), this.getString(R.string.abonnez_vous_connexion_reussie_texte_1, sessionManager.getDonneesDuJour().nombreArticlesGratuitsConnecte), this.getString(R.string.abonnez_vous_connexion_reussie_texte_2), null, View.VISIBLE);
                    break;
                case 8:
                    this.afficherMessage(R.string.creez_compte, R.drawable.ic_fermer, this.getString(R.string.abonnez_vous_creation_reussie_texte_titre), this.getString(R.string.abonnez_vous_creation_reussie_texte_1, sessionManager.getDonneesDuJour().nombreArticlesGratuitsConnecte), this.getString(R.string.abonnez_vous_creation_reussie_texte_2), this.getString(R.string.abonnez_vous_creation_reussie_texte_3), View.VISIBLE);
                    break;
                case 9:
                    // The title gets the allowed article count that the settings compute from the
                    // current user and the session.
                    this.afficherMessage(R.string.abonnez_vous_pour_continuer, R.drawable.ic_fermer, this.getString(R.string.abonnez_vous_paywall_texte_titre, sessionManager.getParametres().obtenirNombreArticlesPermis(sessionManager.getUtilisateur(), sessionManager)), this.getString(R.string.abonnez_vous_paywall_texte_1), this.getString(R.string.abonnez_vous_paywall_texte_2), null, View.VISIBLE);

                    //Action au clic sur le 2e texte
                    this.texte2.setOnClickListener(new NavigationClickListener(this, 1));

                    //Date d'affichage du paywall
                    if (sessionManager.getParametres().datePremierAffichageDuPaywall == null) {
                        // Only the first paywall display is recorded; later displays keep the
                        // stored date.
                        sessionManager.getParametres().datePremierAffichageDuPaywall = new Date();
                    }
                    break;
            }
            
        }

    }

    
    //////////////////////////////////////////////////////////////////////////////
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before any findViewById, statut must be read
        // from the intent before afficherEtat, and the view fields must be bound before
        // afficherEtat because afficherMessage writes to them.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activite_abonnez_vous);

        //Gestionnaire d'achats
        this.gestionnaireAchats.initialiser(this.getBaseContext(), new BillingViewModel.Ecouteur() {
            // On a billing error, the premium label shows the store error text in the error colour
            // and the purchase progress is hidden. Both views are looked up by id with null
            // checks, so this callback does not rely on the fields bound later in onCreate.
            @Override
            public final void surErreur() {
                TextView labelAbonnementPremium = (TextView) ActiviteAbonnezVous.this.findViewById(R.id.abonnezVousPremium);
                if (labelAbonnementPremium != null) {
                    labelAbonnementPremium.setText(R.string.abonnez_vous_store_erreur);
                    labelAbonnementPremium.setTextColor(ResourceHelper.getColor(ActiviteAbonnezVous.this, R.color.texteErreurSousChamp));
                }
                //Cacher la progression d'achat
                View progress = ActiviteAbonnezVous.this.findViewById(R.id.abonnezVousProgress);
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }

            // When billing is ready, a details query for the premium SKU as a subs product is
            // built and sent. Its reply is routed to EcouteurDetailsProduits, which receives the
            // three consumers created here.
            @Override
            public final void surPret() {

                //Aller chercher les détails de l'abonnement premium
                BillingViewModel gestionnaire = ActiviteAbonnezVous.this.gestionnaireAchats;
                final String skuId = ActiviteAbonnezVous.this.sessionManager.getDonneesDuJour().abonnementPremiumSKU;
                final AbonnezVousContainerConsumer listenerAbonnementDeBase = new AbonnezVousContainerConsumer(ActiviteAbonnezVous.this);
                final AbonnezVousPremiumConsumer listenerAbonnementPremium = new AbonnezVousPremiumConsumer(ActiviteAbonnezVous.this);
                final AbonnezVousErrorConsumer listenerErreurs = new AbonnezVousErrorConsumer(ActiviteAbonnezVous.this);

                gestionnaire.getClass();
                // Throws when the day's data has no premium SKU, before any parameter is built or
                // anything is sent.
                Intrinsics.checkNotNull(skuId, "sku");
                final QueryProductDetailsParams.Builder params = new QueryProductDetailsParams.Builder();
                QueryProductDetailsParams.Product.Builder productParamsBuilder = new QueryProductDetailsParams.Product.Builder();
                productParamsBuilder.a = skuId;
                productParamsBuilder.b = "subs";
                List listOfProducts = CollectionsKt.listOf(new QueryProductDetailsParams.Product(productParamsBuilder));
                // An empty product list is rejected before the type check.
                if (listOfProducts.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                //Tous les produits doivent être du même type
                HashSet typesProduits = new HashSet<>();
                // Entries typed play_pass_subs are left out of the type comparison. More than one
                // distinct remaining type makes the query invalid and throws.
                for (QueryProductDetailsParams.Product produit : (List<QueryProductDetailsParams.Product>) listOfProducts) {
                    if (!"play_pass_subs".equals(produit.b)) {
                        typesProduits.add(produit.b);
                    }
                }
                if (typesProduits.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                params.a = c4_2.o((List) listOfProducts);
                QueryProductDetailsParams params2 = new QueryProductDetailsParams(params);

                final BillingClientImpl billingClient = gestionnaire.billingClient;
                // throwUninitializedPropertyAccessException is expected to throw; the throw null after it only makes the
                // compiler treat the branch as ending.
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // Each failure branch below calls surReponse on this listener directly with an
                // empty product list. Before that, it logs through billingClient.g an entry built
                // with its own first code (2, 20 or 25) and the same second code 7.
                final EcouteurDetailsProduits ecouteurDetails = new EcouteurDetailsProduits(ActiviteAbonnezVous.this, listenerAbonnementDeBase, listenerAbonnementPremium, listenerErreurs);
                // When T() returns false, the fixed result f_2.j is logged and reported without
                // sending a query.
                if (!billingClient.T()) {
                    j_2 beaconsBridge = billingClient.g;
                    BillingResult result = f_2.j;
                    beaconsBridge.log(loader.ImageLoader.buildLogEntry(2, 7, result));
                    ecouteurDetails.surReponse(result, new ArrayList<>());
                } else if (!billingClient.P) {
                    u_2.e("BillingClient", "Querying product details is not supported.");
                    j_2 beaconsBridge = billingClient.g;
                    BillingResult result = f_2.r;
                    beaconsBridge.log(loader.ImageLoader.buildLogEntry(20, 7, result));
                    ecouteurDetails.surReponse(result, new ArrayList<>());
                } else if (billingClient.Y(new TacheRequeteProduits(billingClient, params2, ecouteurDetails), 30000L, new TacheExpiration(0, billingClient, ecouteurDetails), billingClient.U()) == null) {
                    BillingResult result = billingClient.W();
                    billingClient.g.log(loader.ImageLoader.buildLogEntry(25, 7, result));
                    ecouteurDetails.surReponse(result, new ArrayList<>());
                }

            }
        });

        //Observation des achats
        this.gestionnaireAchats.ecouteurAchats = this;

        //Statut d'utilisateur
        Intent intention = this.getIntent();
        // A missing extra falls back to STATUT_PAR_DEFAUT. In paying mode that shows the plain
        // subscribe screen with the purchase views visible.
        this.statut = intention.getIntExtra("CLE_PARAMETRE_STATUT", ActiviteAbonnezVous.STATUT_PAR_DEFAUT);

        //Récupérer les composantes
        this.barreOutils = this.findViewById(R.id.barreOutilsInscription);
        this.titreTexte = this.findViewById(R.id.abonnezVousTexteTitre);
        this.texte1 = this.findViewById(R.id.abonnezVousTexte1);
        this.texte2 = this.findViewById(R.id.abonnezVousTexte2);
        this.texte3 = this.findViewById(R.id.abonnezVousTexte3);
        this.conteneurBoutons = this.findViewById(R.id.abonnezVousConteneurBoutons);
        this.infosWallet = this.findViewById(R.id.abonnezVousInfosWallet);

        //Image
        ImageView image = this.findViewById(R.id.imageFondAbonnezVous);
        //Charger l'image
        ImageLoader.charger(this.getApplicationContext(), image);
        //Colorize
        int color = ResourceHelper.getColor(this.getApplicationContext(), R.color.arrierePlanBarreOutilsInscriptionItem);
        // MULTIPLY blends the toolbar item colour into the loaded background image instead of
        // replacing its pixels.
        image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        //Afficher les contenus selon l'état de l'utilisateur
        this.afficherEtat();


        //------------------------------------------------
        //Tracking
        AnalyticsEvent evenement = new AnalyticsEvent();
        // The event is sent once per onCreate, after the screen content has been filled in.
        evenement.section = "abonnemement";
        evenement.type = 12;
        tracker.sendEvent(evenement);
        //------------------------------------------------
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the initialiser call made on the same helper in onCreate.
        this.gestionnaireAchats.terminer();
    }

    /**
     * Handles purchase updates. Nothing happens unless the result's a field is 0 and the list is
     * non-null. A purchase counts only when the list returned by its a() contains the basic or
     * premium SKU from the day's data.
     */
    @Override
    public final void traiterAchats(BillingResult reponse, List<Purchase> achats) {
        if (reponse.a == 0 && achats != null) {
            for (Purchase achat : achats) {

                // For each purchase, a stored purchaseState of 4 becomes PENDING and the purchase
                // is skipped. Any other value, including a missing key read as 1, counts as
                // PURCHASED.
                DonneesDuJour joursDonnees = this.sessionManager.getDonneesDuJour();

                //Si abonnement de base ou premium
                if (    achat.a().contains(joursDonnees.abonnementDeBaseSKU) ||
                        achat.a().contains(joursDonnees.abonnementPremiumSKU)) {

                    //Obtenir l'état de l'achat (PURCHASED : 1 ou PENDING : 2)
                    int etat = achat.c.optInt("purchaseState", 1) != 4
                            ? Purchase.PurchaseState.PURCHASED
                            : Purchase.PurchaseState.PENDING;

                    //Si l'état de l'achat est bien PURCHASED
                    if (etat == Purchase.PurchaseState.PURCHASED) {
                        // Only the first SKU in the purchase's list is stored on the user,
                        // together with the token from b().
                        String sku = achat.a().get(0);
                        String purchaseToken = achat.b();

                        Utilisateur u = this.sessionManager.getUtilisateur();

                        // The user is marked as subscribed through Google before savePreferences
                        // and before the server call, so local state does not wait for the
                        // server's answer.
                        u.subscribedGoogle = true;
                        u.sku = sku;
                        u.jetonAchatGoogle = purchaseToken;

                        //Sauvegarder les préférences
                        this.sessionManager.savePreferences();

                        //Valider l'achat auprès du serveur
                        this.sessionManager.subscribeUser(sku, purchaseToken, new PurchaseCallback(this, achat));
                    }
                }
            }
        }
    }

}
