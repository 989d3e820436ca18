/*
 * Tests the account flows against a fresh news service for every test. @Before starts the service,
 * points the app at its port, marks onboarding done and waits for the main screen. @After stops
 * the service, so accounts created or deleted in one test do not carry over. Screens are opened
 * with Hote.demarrer and driven by filling their fields and clicking. Replies are awaited with
 * Hote.attendre, which also starts any screen the app requests. The login state is read from
 * SessionManager2.instance, and dialogs are found through Robolectric's ShadowAlertDialog, which
 * tracks the latest one shown.
 */
package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.reglages.Utilisateur;

import app.session.SessionManager2;
import newsservice.NewsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Les comptes : création, connexion, mot de passe oublié, Google, déconnexion et suppression. */
@RunWith(RobolectricTestRunner.class)
public class ComptesTest {

    /**
     * The service belongs to each test rather than to the class. A test that stops it mid-way
     * (motDePasseOublieSansReponseFermeLeDialogue) does not affect the others, and account changes
     * stay within one test.
     */
    private NewsService service;

    @Before
    public void demarrerService() throws Exception {
        service = NewsService.start(0);
        // The property is set before Hote.lancer below, so the launch already targets this test's
        // service.
        System.setProperty("quatera.api.url", "http://127.0.0.1:" + service.port());
        // L'application démarre comme d'habitude et charge l'édition du jour.
        Context contexte = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
        Hote.lancer();
        // Every test starts from the main screen. The isFinishing check rules out a main screen
        // that is closing immediately.
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale && !Hote.courante.isFinishing(), 20_000));
    }

    @After
    public void arreterService() {
        service.stop();
    }

    private static Utilisateur utilisateur() {
        // The static instance is read on every call, so assertions see the session as it stands
        // after the latest reply.
        return SessionManager2.instance.getUtilisateur();
    }

    private static ActiviteConnectezVous ecranConnexion() {
        return (ActiviteConnectezVous) Hote.demarrer(new Intent(RuntimeEnvironment.getApplication(), ActiviteConnectezVous.class));
    }

    private static void saisir(Activity ecran, int champ, String texte) {
        ((EditText) ecran.findViewById(champ)).setText(texte);
    }

    private static boolean abonnementAffiche() {
        // Successful account creation and successful login both end on the subscription screen, so
        // its arrival is the success signal. This returns false after 20 s instead of failing, and
        // callers assert on the result.
        return Hote.attendre(() -> Hote.courante instanceof ActiviteAbonnezVous, 20_000);
    }

    private static void seConnecter(String courriel, String motDePasse) {
        ActiviteConnectezVous connexion = ecranConnexion();
        saisir(connexion, R.id.seConnecterChampCourriel, courriel);
        saisir(connexion, R.id.seConnecterChampMotDePasse, motDePasse);
        connexion.findViewById(R.id.seConnecterBoutonEmail).performClick();
    }

    private static ActiviteReglages ecranReglages() {
        return (ActiviteReglages) Hote.demarrer(new Intent(RuntimeEnvironment.getApplication(), ActiviteReglages.class));
    }

    /**
     * Waits until the latest dialog carries the given title, then asserts it, so a timeout fails
     * with both titles shown rather than with a null. String.valueOf turns a null title into
     * "null", so equals never throws.
     */
    private static AlertDialog dialogueTitre(String titre) {
        Hote.attendre(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && titre.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), 20_000);
        // The dialog is read again after the wait. If the wait timed out, this may be a different
        // dialog, and the assertion below then reports its title.
        AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(titre, String.valueOf(shadowOf(dialogue).getTitle()));
        return dialogue;
    }

    @Test
    public void creerUnCompte() {
        // The login screen's create button asks for the account screen, and attendre starts it.
        ecranConnexion().findViewById(R.id.seConnecterBoutonCreez).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteCreezCompte, 5_000));
        Activity creation = Hote.courante;
        saisir(creation, R.id.creezCompteChampPrenom, "Rose");
        saisir(creation, R.id.creezCompteChampNom, "Tremblay");
        saisir(creation, R.id.creezCompteChampCourriel, "rose@exemple.org");
        saisir(creation, R.id.creezCompteChampConfirmation, "rose@exemple.org");
        saisir(creation, R.id.creezCompteChampMotDePasse, "unmotdepasse");
        creation.findViewById(R.id.creezCompteBoutonCreez).performClick();

        assertTrue(abonnementAffiche());
        // By the time the subscription screen shows, the account screen must have been finished.
        assertTrue(creation.isFinishing());
        assertTrue(utilisateur().isLoggedIn());
        assertEquals("rose@exemple.org", utilisateur().email);
        assertEquals("Rose", utilisateur().firstName);
    }

    @Test
    public void unCourrielChangeEstVerifieDeNouveau() {
        ecranConnexion().findViewById(R.id.seConnecterBoutonCreez).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteCreezCompte, 5_000));
        ActiviteCreezCompte creation = (ActiviteCreezCompte) Hote.courante;
        saisir(creation, R.id.creezCompteChampPrenom, "Rose");
        saisir(creation, R.id.creezCompteChampNom, "Tremblay");
        saisir(creation, R.id.creezCompteChampMotDePasse, "unmotdepasse");
        saisir(creation, R.id.creezCompteChampCourriel, "rose@exemple.org");
        saisir(creation, R.id.creezCompteChampConfirmation, "rose@exemple.org");
        // La confirmation qui perd le focus fait vérifier le courriel.
        creation.champConfirmation.requestFocus();
        // Moving focus to the password field takes focus away from the confirmation field. The
        // test then waits until compteCree turns true.
        creation.champMotDePasse.requestFocus();
        assertTrue(Hote.attendre(() -> creation.compteCree, 20_000));

        // Both address fields are changed after compteCree is set, so the submit below must show
        // the error and leave the user logged out.
        saisir(creation, R.id.creezCompteChampCourriel, "lectrice@exemple.org");
        saisir(creation, R.id.creezCompteChampConfirmation, "lectrice@exemple.org");
        creation.findViewById(R.id.creezCompteBoutonCreez).performClick();
        assertTrue(Hote.attendre(() -> creation.messageErreur.getVisibility() == View.VISIBLE, 20_000));
        assertFalse(utilisateur().isLoggedIn());

        // Putting the first address back into the confirmation field alone is checked with no
        // wait, so the message has to hide during setText itself.
        saisir(creation, R.id.creezCompteChampConfirmation, "rose@exemple.org");
        assertEquals(View.GONE, creation.messageErreur.getVisibility());
    }

    @Test
    public void courrielDInfolettreSeulementMontreSonTexte() {
        // For this address the screen must show the newsletter-only text, hide the contact-service
        // text and leave the user logged out.
        seConnecter("infolettre@exemple.org", "motdepasse");
        ActiviteConnectezVous connexion = (ActiviteConnectezVous) Hote.courante;
        assertTrue(Hote.attendre(() -> connexion.texteCourrielInfolettre.getVisibility() == View.VISIBLE, 20_000));
        assertEquals(View.GONE, connexion.texteContactService.getVisibility());
        assertFalse(utilisateur().isLoggedIn());
    }

    @Test
    public void mauvaisMotDePassePuisLeBon() {
        seConnecter("lectrice@exemple.org", "mauvais");
        ActiviteConnectezVous connexion = (ActiviteConnectezVous) Hote.courante;
        // The wrong-password message is shown in the forgot-password text view, so the test waits
        // on that text.
        assertTrue(Hote.attendre(() -> "Le mot de passe est invalide.".equals(connexion.texteMotDePasseOublie.getText().toString()), 20_000));
        // Index 2 of getCompoundDrawables is the right-hand drawable. The error icon is expected
        // on the password field.
        assertNotNull(connexion.champMotDePasse.getCompoundDrawables()[2]);
        // The login progress dialog must be closed after the failed attempt.
        assertFalse(connexion.dialogueConnexion.isShowing());
        assertFalse(utilisateur().isLoggedIn());

        // The same screen instance retries with the correct password and must then finish and log
        // the user in.
        connexion.champMotDePasse.setText("motdepasse");
        connexion.findViewById(R.id.seConnecterBoutonEmail).performClick();
        assertTrue(abonnementAffiche());
        assertTrue(connexion.isFinishing());
        assertTrue(utilisateur().isLoggedIn());
        assertEquals("lectrice@exemple.org", utilisateur().email);
    }

    @Test
    public void courrielVideMontreSonErreur() {
        ActiviteConnectezVous connexion = ecranConnexion();
        saisir(connexion, R.id.seConnecterChampMotDePasse, "motdepasse");
        connexion.findViewById(R.id.seConnecterBoutonEmail).performClick();
        // The password is filled but the address is left empty. The 300 ms pump lets any posted
        // work run before the checks.
        Hote.attendre(() -> false, 300);

        // Only the empty address field gets the right-hand error icon. The filled password field
        // has none, and no progress dialog opens.
        assertNotNull(connexion.champCourriel.getCompoundDrawables()[2]);
        assertNull(connexion.champMotDePasse.getCompoundDrawables()[2]);
        assertFalse(connexion.dialogueConnexion.isShowing());
        // assertEquals on activities compares the same instance, so the login screen must still be
        // the current one.
        assertEquals(connexion, Hote.courante);
    }

    @Test
    public void motDePasseOublieEnvoieLeCourriel() {
        ActiviteConnectezVous connexion = ecranConnexion();
        saisir(connexion, R.id.seConnecterChampCourriel, "lectrice@exemple.org");
        connexion.texteMotDePasseOublie.performClick();
        // The first dialog confirms the recovery request, and its positive button sends it for the
        // address typed above.
        dialogueTitre("Récupération de mot de passe").getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waiting for the second title means the reply has arrived. The recovery dialog must be
        // closed by then.
        dialogueTitre("Message envoyé !");
        assertFalse(connexion.dialogueRecuperation.isShowing());
    }

    @Test
    public void motDePasseOublieSansReponseFermeLeDialogue() {
        ActiviteConnectezVous connexion = ecranConnexion();
        saisir(connexion, R.id.seConnecterChampCourriel, "lectrice@exemple.org");
        // Stopping the service before the request makes the request fail, and the recovery dialog
        // must still close.
        service.stop();
        connexion.texteMotDePasseOublie.performClick();
        dialogueTitre("Récupération de mot de passe").getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(Hote.attendre(() -> !connexion.dialogueRecuperation.isShowing(), 20_000));
    }

    @Test
    public void connexionGoogleReprendApresUnAbandon() {
        ActiviteConnectezVous connexion = ecranConnexion();
        connexion.findViewById(R.id.seConnecterBoutonGoogle).performClick();
        // getNextStartedActivityForResult returns the sign-in request the button started.
        // receiveResult hands it back as RESULT_CANCELED with no data, as when the user backs out.
        shadowOf(connexion).receiveResult(shadowOf(connexion).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        connexion.findViewById(R.id.seConnecterBoutonGoogle).performClick();
        // A second attempt on the same screen gets RESULT_OK with an empty intent. The app must
        // then ask to create the account, and the positive button accepts.
        shadowOf(connexion).receiveResult(shadowOf(connexion).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        dialogueTitre(connexion.getString(R.string.dialog_google_create_account_title))
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(abonnementAffiche());
        assertTrue(utilisateur().isLoggedIn());
    }

    @Test
    public void connexionGoogleCreeLeCompteConfirme() {
        // Une connexion Google abandonnée sur un écran n'empêche pas celle d'un autre écran.
        ActiviteConnectezVous abandon = ecranConnexion();
        abandon.findViewById(R.id.seConnecterBoutonGoogle).performClick();
        shadowOf(abandon).receiveResult(shadowOf(abandon).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The abandoned screen is finished before a second login screen opens, so the successful
        // attempt comes from a different instance.
        abandon.finish();

        ActiviteConnectezVous connexion = ecranConnexion();
        connexion.findViewById(R.id.seConnecterBoutonGoogle).performClick();
        // The request is captured and returned as RESULT_OK with an empty intent. The email
        // asserted below therefore does not come from this intent.
        Intent demande = shadowOf(connexion).getNextStartedActivityForResult().intent;
        shadowOf(connexion).receiveResult(demande, Activity.RESULT_OK, new Intent());

        dialogueTitre(connexion.getString(R.string.dialog_google_create_account_title))
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(abonnementAffiche());
        assertTrue(utilisateur().isLoggedIn());
        assertEquals("google@example.com", utilisateur().email);
    }

    @Test
    public void seDeconnecterDepuisLesReglages() {
        seConnecter("lectrice@exemple.org", "motdepasse");
        assertTrue(abonnementAffiche());
        ActiviteReglages reglages = ecranReglages();
        // Once logged in, the settings screen shows the logout section.
        assertEquals(View.VISIBLE, reglages.deconnexionSection.getVisibility());

        reglages.deconnexionSection.performClick();
        AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button of the confirmation leaves the user logged in. The next click opens
        // a fresh dialog, which is read again as the latest.
        confirmation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(utilisateur().isLoggedIn());

        reglages.deconnexionSection.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The login section becoming visible is taken as the sign that logout is complete. The
        // checks then require the user logged out, the logout section hidden and the progress
        // dialog closed.
        assertTrue(Hote.attendre(() -> reglages.seConnecterSection.getVisibility() == View.VISIBLE, 20_000));
        assertFalse(utilisateur().isLoggedIn());
        assertEquals(View.GONE, reglages.deconnexionSection.getVisibility());
        assertFalse(reglages.progressDialog.isShowing());
    }

    @Test
    public void supprimerLeCompte() {
        seConnecter("lectrice@exemple.org", "motdepasse");
        assertTrue(abonnementAffiche());
        // A settings screen is opened and its delete section clicked in one step. The delete
        // screen is started through attendre.
        ecranReglages().supprimerCompteSection.performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteSupprimerCompte, 5_000));
        ActiviteSupprimerCompte suppression = (ActiviteSupprimerCompte) Hote.courante;

        // The confirmation box is ticked before the delete button is clicked, as a user would.
        suppression.findViewById(R.id.supprimerCompteCaseConfirmation).performClick();
        suppression.findViewById(R.id.supprimerCompteBouton).performClick();
        // The delete screen finishing marks the end of the deletion, and the user must then be
        // logged out.
        assertTrue(Hote.attendre(suppression::isFinishing, 20_000));
        assertFalse(utilisateur().isLoggedIn());

        // Le compte n'existe plus : le courriel n'est plus reconnu à la connexion.
        seConnecter("lectrice@exemple.org", "motdepasse");
        ActiviteConnectezVous connexion = (ActiviteConnectezVous) Hote.courante;
        // With the account gone, the login screen shows the contact-service text rather than a
        // password error.
        assertTrue(Hote.attendre(() -> connexion.texteContactService.getVisibility() == View.VISIBLE, 20_000));
        assertFalse(utilisateur().isLoggedIn());
    }
}
