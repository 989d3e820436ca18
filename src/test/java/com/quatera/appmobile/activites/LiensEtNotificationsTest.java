/*
 * Checks that a deep link and a pushed notification each end on the article they name, and that a
 * new push token is stored in the session parameters. Every test shares the ServiceDeNouvelles
 * rule and runs after preparer, which points the service again, drains the main looper and marks
 * onboarding complete. articleAffiche is the common finish line: it polls Hote.courante until an
 * ActiviteArticle carries the expected article id.
 */
package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.preference.PreferenceManager;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BoutonPartage;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.urbanairship.push.fcm.AirshipFirebaseMessagingService;

import app.session.SessionManager2;
import messaging.EventDao;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Les liens profonds et les notifications poussées, jusqu'à l'article qu'ils nomment. */
@RunWith(RobolectricTestRunner.class)
public class LiensEtNotificationsTest {

    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    /**
     * Runs before each test, so every launch in this class starts with the service pointed and
     * onboarding already marked done.
     */
    @Before
    public void preparer() {
        service.pointer();
        // Airship, qui décolle avec l'application, est prêt une fois le fil principal passé
        shadowOf(Looper.getMainLooper()).idle();
        Context contexte = RuntimeEnvironment.getApplication();
        // The preference is written with commit, which is synchronous, so the flag is stored
        // before any test starts an activity.
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
    }

    /**
     * Polls for up to 20 000 ms until the current activity is an ActiviteArticle whose
     * CLE_PARAMETRE_EMPLACEMENT extra is an Article with this id. It returns false on timeout
     * instead of throwing, so each caller wraps it in assertTrue.
     */
    private static boolean articleAffiche(long id) {
        return Hote.attendre(() -> Hote.courante instanceof ActiviteArticle && ((Article) Hote.courante.getIntent()
                .getSerializableExtra("CLE_PARAMETRE_EMPLACEMENT")).id == id, 20_000);
    }

    @Test
    public void lienVersUnArticleOuvreCetArticle() {
        // Each intent the receiver below gets is appended here, so the assertions can count them
        // once the link has been handled.
        List<Intent> diffusions = new ArrayList<>();
        q1.a_2 diffuseur = new q1.a_2(RuntimeEnvironment.getApplication());
        q1.a_2.f = diffuseur;
        diffuseur.b(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                diffusions.add(intent);
            }
        }, new IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"));

        // The view intent names ActiviteDeepLink by class, so that activity handles the URI
        // directly without intent-filter resolution.
        Hote.demarrer(new Intent(Intent.ACTION_VIEW, Uri.parse("https://quotidien.example/article/112"))
                .setClassName(RuntimeEnvironment.getApplication(), ActiviteDeepLink.class.getName()));

        assertTrue(articleAffiche(112));
        // Le lien est l'adresse que l'article partage.
        assertTrue(((BoutonPartage) Hote.courante.findViewById(R.id.boutonPartagerArticle)).shareText.endsWith(" https://quotidien.example/article/112"));
        // Exactly one broadcast is expected. Its success flag defaults to false when absent, so a
        // missing extra also fails the test.
        assertEquals(1, diffusions.size());
        assertTrue(diffusions.get(0).getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false));
        // The matched template replaces the 112 of the link with the {idArticle} placeholder.
        assertEquals("https://quotidien.example/article/{idArticle}",
                diffusions.get(0).getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE"));
    }

    @Test
    public void notificationDUnArticleLOuvreAuToucher() throws Exception {
        Bundle message = new Bundle();
        message.putString("com.urbanairship.push.ALERT", "Rénover sa maison pour mieux passer l'hiver");
        message.putString("type", "article");
        message.putString("article_id", "112");
        // The bundle carries the alert text plus type and article_id. It is wrapped in EventDao
        // and handed to a service instance that Robolectric creates.
        Robolectric.setupService(AirshipFirebaseMessagingService.class).onMessageReceived(new EventDao(message));

        List<Notification> notifications = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification must be posted, and its text must be the alert string from the
        // bundle.
        assertEquals(1, notifications.size());
        assertEquals("Rénover sa maison pour mieux passer l'hiver",
                notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content intent stands for the user's tap, which must open article 112.
        notifications.get(0).contentIntent.send();
        assertTrue(articleAffiche(112));
    }

    @Test
    public void nouveauJetonEstEnregistre() {
        // A device id and the last-hour notification settings are put in place before the token
        // arrives; only the stored jetonNotifications value is checked afterwards.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "appareil-1");
        SessionManager2.instance.getParametres().notificationSuiviDerniereHeure = true;
        SessionManager2.instance.getParametres().idDerniereHeureCourant = 1;
        Robolectric.setupService(AirshipFirebaseMessagingService.class).onNewToken("jeton-fcm-1");

        assertEquals("jeton-fcm-1", SessionManager2.instance.getParametres().jetonNotifications);
    }
}
