/*
 * Runs the subscription flows under Robolectric against the news service that the
 * ServiceDeNouvelles rule starts once for the whole class. Before each test, the app is pointed at
 * that service, onboarding is marked complete and a device id is stored. After each test, the
 * purchase handed to BillingClientImpl is reset so it is not seen by the next test. Each test
 * launches through Hote, waits for screens with Hote.attendre and reads the results from the
 * activities' public fields and from their session manager.
 */
package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.reglages.Utilisateur;


import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Les abonnements : les offres du jour, l'achat par Google Play et la vérification des achats au démarrage. */
@RunWith(RobolectricTestRunner.class)
public class AbonnementTest {

    /**
     * A class rule must be public and static. The service starts before the first test and stops
     * after the last, so every test in the class talks to the same running instance.
     */
    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    @Before
    public void pointerLeService() {
        service.pointer();
        Context contexte = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flag is in place before the test launches the app.
        // With it set, the launch does not stop on the onboarding screen that a first run shows.
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
        // Android donne un ANDROID_ID à chaque appareil; Robolectric n'en a pas
        Settings.Secure.putString(contexte.getContentResolver(), Settings.Secure.ANDROID_ID, "appareil-essai");
    }

    @After
    public void retirerAchat() {
        // Sets the test purchase back to null after every test, so a purchase set by one test is
        // not seen by the next.
        BillingClientImpl.definirAchatPourTests(null);
    }

    /**
     * Builds a Purchase from the JSON that the billing library parses. productId carries the sku,
     * the token is fixed so tests can compare it with what the session stores, and acknowledged
     * carries confirme. Passing false gives the unacknowledged purchase that
     * laVerificationConfirmeLAchatNonConfirme needs.
     */
    private static Purchase achat(String sku, boolean confirme) throws Exception {
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"jeton-essai\",\"purchaseState\":1,"
                + "\"acknowledged\":" + confirme + "}", "signature");
    }

    /** Lance l'application jusqu'à l'écran principal, puis ouvre l'écran d'abonnement comme les réglages. */
    private static ActiviteAbonnezVous ouvrirAbonnement() {
        Hote.lancer();
        // During the 20 s wait, Hote.attendre also starts every screen the app asks for, so the
        // launcher screen can hand over to the main screen.
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale, 20_000));
        Intent intention = new Intent(RuntimeEnvironment.getApplication(), ActiviteAbonnezVous.class);
        // The status extra uses the same key that later checks read. This test expects 1 on the
        // account-creation screen and 2 on the subscription screen after an account is created.
        intention.putExtra("CLE_PARAMETRE_STATUT", ActiviteAbonnezVous.STATUT_PAR_DEFAUT);
        // Hote.demarrer creates, starts and resumes the screen synchronously and makes it current,
        // unless it finishes in onCreate.
        ActiviteAbonnezVous abonnement = (ActiviteAbonnezVous) Hote.demarrer(intention);
        // The progress view turning GONE is taken as the sign that the offers have loaded. After
        // that, the buttons and texts below are filled.
        assertTrue(Hote.attendre(() -> abonnement.findViewById(R.id.abonnezVousProgress).getVisibility() == View.GONE, 10_000));
        return abonnement;
    }

    private static String texte(ActiviteAbonnezVous activite, int id) {
        return ((TextView) activite.findViewById(id)).getText().toString();
    }

    @Test
    public void lesOffresDuJourSAffichent() {
        ActiviteAbonnezVous abonnement = ouvrirAbonnement();

        assertEquals(abonnement.getString(R.string.abonnez_vous_texte_titre), texte(abonnement, R.id.abonnezVousTexteTitre));
        assertEquals(View.VISIBLE, abonnement.conteneurBoutons.getVisibility());
        String bouton = texte(abonnement, R.id.abonnezVousPremium);
        // Only the prefix and suffix are checked, so the assertion holds whatever price the
        // service sends. The message argument prints the actual label on failure.
        assertTrue(bouton, bouton.startsWith("S’abonner pour ") && bouton.endsWith(" par mois"));
    }

    @Test
    public void unAchatSansPaiementLaisseLUtilisateurNonAbonne() {
        ActiviteAbonnezVous abonnement = ouvrirAbonnement();

        // No purchase is set here, so the click yields none.
        abonnement.findViewById(R.id.abonnezVousContainer).performClick();
        // The condition is never true, so this pumps the main looper and starts any requested
        // screen for the full second before the checks run.
        Hote.attendre(() -> false, 1_000);

        // This is an identity check: the same subscription instance must still be current and
        // open, and no new screen may have replaced it.
        assertTrue(Hote.courante == abonnement && !abonnement.isFinishing());
        assertEquals(ActiviteAbonnezVous.STATUT_PAR_DEFAUT, abonnement.statut);
        assertEquals(View.VISIBLE, abonnement.conteneurBoutons.getVisibility());
        assertFalse(abonnement.sessionManager.getUtilisateur().isSubscribed());
    }

    @Test
    public void unAchatFaitEstEnregistreAupresDuService() throws Exception {
        ActiviteAbonnezVous abonnement = ouvrirAbonnement();
        // The sku is read from the day's data so that the purchase set below matches the offer the
        // button buys.
        String sku = abonnement.sessionManager.getDonneesDuJour().abonnementPremiumSKU;
        BillingClientImpl.definirAchatPourTests(achat(sku, false));

        abonnement.findViewById(R.id.abonnezVousContainer).performClick();

        // Le service accepte l'achat : sans compte, l'application mène à la création d'un compte
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteCreezCompte, 10_000));
        // A default of -1 makes a missing extra fail. Status 1 is what the account screen receives
        // after a purchase made without an account.
        assertEquals(1, Hote.courante.getIntent().getIntExtra("CLE_PARAMETRE_STATUT", -1));
        // The purchase fields are read from the first screen's session manager before any account
        // exists.
        Utilisateur utilisateur = abonnement.sessionManager.getUtilisateur();
        assertTrue(utilisateur.subscribedGoogle);
        assertEquals(sku, utilisateur.sku);
        assertEquals("jeton-essai", utilisateur.jetonAchatGoogle);

        // Le compte créé garde l'achat : « compte créé, vous êtes abonné »
        android.app.Activity creation = Hote.courante;
        ((EditText) creation.findViewById(R.id.creezCompteChampPrenom)).setText("Rose");
        ((EditText) creation.findViewById(R.id.creezCompteChampNom)).setText("Tremblay");
        ((EditText) creation.findViewById(R.id.creezCompteChampCourriel)).setText("rose@exemple.org");
        ((EditText) creation.findViewById(R.id.creezCompteChampConfirmation)).setText("rose@exemple.org");
        ((EditText) creation.findViewById(R.id.creezCompteChampMotDePasse)).setText("unmotdepasse");
        creation.findViewById(R.id.creezCompteBoutonCreez).performClick();
        // Requiring an instance other than abonnement ensures that a new subscription screen
        // opened after account creation, rather than the original one reappearing.
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteAbonnezVous && Hote.courante != abonnement, 10_000));
        assertEquals(2, ((ActiviteAbonnezVous) Hote.courante).statut);
        assertTrue(abonnement.sessionManager.getUtilisateur().isLoggedIn());
        // The purchase token is still on the user after login, so the new account keeps the
        // purchase.
        assertEquals("jeton-essai", abonnement.sessionManager.getUtilisateur().jetonAchatGoogle);
    }

    @Test
    public void laVerificationConfirmeLAchatNonConfirme() throws Exception {
        Hote.lancer();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale, 20_000));
        // The purchase is set only after the main screen is up, so the verification screen started
        // below is the one that finds it.
        BillingClientImpl.definirAchatPourTests(achat("abonnement_mensuel", false));

        // Comme au chargement de l'édition
        ActiviteInAppBilling verification = (ActiviteInAppBilling) Hote.demarrer(
                new Intent(RuntimeEnvironment.getApplication(), ActiviteInAppBilling.class));

        // L'activité reste ouverte jusqu'à l'accusé de réception de l'achat
        assertTrue(Hote.attendre(verification::isFinishing, 10_000));
        // Once the screen has finished, achatEnCours must be false, so no purchase is left marked
        // as in progress.
        assertFalse(verification.achatEnCours);
        Utilisateur utilisateur = verification.sessionManager.getUtilisateur();
        assertTrue(utilisateur.subscribedGoogle);
        // The sku is compared with the literal passed to achat above.
        assertEquals("abonnement_mensuel", utilisateur.sku);
    }
}
