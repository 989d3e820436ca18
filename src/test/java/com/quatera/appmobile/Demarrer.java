package com.quatera.appmobile;

import com.quatera.appmobile.activites.ActiviteOnboarding;
import com.quatera.appmobile.activites.ActivitePrincipale;

import newsservice.NewsService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Commande de démarrage (mvn test -Dtest=Demarrer, hors de la suite de tests) : lance le service de nouvelles de remplacement, puis l'application sous
 * Robolectric jusqu'à l'écran principal; affiche ce que l'écran montre et en garde une capture.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrer {

    private static NewsService service;

    @BeforeClass
    public static void demarrerService() throws Exception {
        service = NewsService.start(0);
        // Set before any test runs, so the app launched in demarrer already points at the local
        // service.
        System.setProperty("quatera.api.url", "http://127.0.0.1:" + service.port());
    }

    @AfterClass
    public static void arreterService() {
        // JUnit runs this once after all tests, even when demarrer fails, so the service never
        // outlives the run.
        service.stop();
    }

    @Test
    public void demarrer() throws Exception {
        Hote.lancer();
        // Au premier lancement, l'accueil vient d'abord : on le ferme comme l'utilisateur.
        if (Hote.attendre(() -> Hote.courante instanceof ActiviteOnboarding, 30_000)) {
            Hote.courante.findViewById(R.id.boutonFermer).performClick();
        }
        // The wait's result is not checked: after 30 000 ms whatever screen is current gets
        // printed and captured.
        Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale && !Hote.courante.isFinishing(), 30_000);
        System.out.println("Écran : " + Hote.courante.getClass().getSimpleName());
        // Section names are printed only when the main screen was actually reached.
        if (Hote.courante instanceof ActivitePrincipale) {
            // Les noms des sections, que montrent le pager et le menu des sections.
            ((ActivitePrincipale) Hote.courante).sectionsAdapter.sections
                    .forEach(section -> System.out.println("Section : " + section.nom));
        }
        Hote.textes(Hote.courante).forEach(texte -> System.out.println("  " + texte));
        Hote.capturer(Hote.courante, "target/ecran.png");
        System.out.println("Capture : target/ecran.png");
    }
}
