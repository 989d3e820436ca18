package com.quatera.appmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * La part de l'hôte Android sous Robolectric : lance l'activité que le manifeste déclare pour le
 * lanceur, démarre chaque écran que l'application demande et fait tourner le fil principal pendant
 * que les réponses du service arrivent.
 */
public final class Hote {

    /** L'écran affiché en dernier. */
    public static Activity courante;

    private Hote() {
    }

    /** Lance l'application comme le lanceur d'Android, depuis son intention MAIN/LAUNCHER. */
    public static Activity lancer() {
        // Clearing the current screen first lets the launcher screen become current even if it
        // finishes at once. Otherwise a screen left over from an earlier launch would stay
        // current.
        courante = null;
        // Comme tout appareil Android, celui-ci a un identifiant (Robolectric n'en donne pas).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "appareil-essai");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if the manifest declares no MAIN/LAUNCHER activity for this package. If
        // there are several, the first one returned is launched.
        ResolveInfo lanceur = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0);
        intent.setClassName(lanceur.activityInfo.packageName, lanceur.activityInfo.name);
        return demarrer(intent);
    }

    /** Démarre l'écran que nomme l'intention, comme le système le ferait. */
    public static Activity demarrer(Intent intent) {
        try {
            // Only explicit intents can be started here, because the class name comes from the
            // component. attendre skips intents that have no component.
            Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controleur = Robolectric.buildActivity(classe, intent).create();
            // Comme Android : un écran qui se termine dans onCreate n'est ni démarré ni repris.
            if (controleur.get().isFinishing()) {
                controleur.destroy();
            } else {
                // Same order as the system: start, postCreate, resume, then visible, so code in
                // onPostCreate and onResume runs before the test looks at the views.
                controleur.start().postCreate(null).resume().visible();
            }
            // L'écran affiché reste celui d'avant quand le nouveau se termine aussitôt.
            if (courante == null || !controleur.get().isFinishing()) {
                courante = controleur.get();
            }
            return controleur.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fait tourner le fil principal et démarre les écrans demandés jusqu'à ce que la condition
     * tienne, ou que le délai passe. Rend la condition.
     */
    public static boolean attendre(BooleanSupplier condition, long delaiMs) {
        long fin = System.currentTimeMillis() + delaiMs;
        while (true) {
            // idle() runs only what is already queued on the main thread. Service replies come
            // later from other threads, so the loop sleeps and idles again.
            shadowOf(Looper.getMainLooper()).idle();
            Intent suivante = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (suivante != null && suivante.getComponent() != null) {
                demarrer(suivante);
                // A newly started screen may queue work or start another screen, so the loop runs
                // again at once, without sleeping or checking the condition.
                continue;
            }
            // The condition is read again on return, so a condition that turns true right at the
            // deadline still counts. With 20_000 ms the loop sleeps about 1000 times.
            if (condition.getAsBoolean() || System.currentTimeMillis() > fin) {
                return condition.getAsBoolean();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller still sees it. The wait then
                // reports false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Les textes que l'écran montre, dans l'ordre de ses vues. */
    public static List<String> textes(Activity activite) {
        List<String> textes = new ArrayList<>();
        ajouterTextes(activite.getWindow().getDecorView(), textes);
        return textes;
    }

    private static void ajouterTextes(View vue, List<String> textes) {
        // isShown() is false for a hidden view or one with a hidden ancestor, so a whole hidden
        // subtree adds no text.
        if (!vue.isShown()) {
            return;
        }
        if (vue instanceof TextView && ((TextView) vue).getText().length() > 0) {
            textes.add(((TextView) vue).getText().toString());
        }
        if (vue instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
                ajouterTextes(((ViewGroup) vue).getChildAt(i), textes);
            }
        }
    }

    /** Dessine l'écran dans un fichier PNG (mode graphique natif de Robolectric). */
    public static void capturer(Activity activite, String fichier) throws IOException {
        View decor = activite.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, which a decor view that was never laid
        // out has. The size is therefore at least 1 × 1.
        Bitmap image = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(image));
        try (FileOutputStream sortie = new FileOutputStream(fichier)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
        }
    }
}
