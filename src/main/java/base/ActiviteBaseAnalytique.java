package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.PianoTracker;
import app.session.SessionManager2;
import app.toast.ToastManager;
import callbacks.ActivityCallback;

import java.util.ArrayList;

/**
 * Activité de base des écrans : la session et le suivi analytique injectés, et les écouteurs
 * exécutés dès que le contexte est disponible.
 */
public abstract class ActiviteBaseAnalytique extends AppCompatActivity {

    public SessionManager2 sessionManager;
    public PianoTracker tracker;

    private final ArrayList<ActivityCallback> ecouteurs = new ArrayList<>();

    public final void ajouterEcouteur(ActivityCallback ecouteur) {
        ecouteurs.add(ecouteur);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comme ComponentActivity : les écouteurs (l'injection) passent avant le reste de onCreate.
        for (ActivityCallback ecouteur : ecouteurs) {
            ecouteur.onReady();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ToastManager.INSTANCE.onActivityChanged(this);
    }
}
