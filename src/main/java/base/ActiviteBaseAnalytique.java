package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.PianoTracker;
import app.session.SessionManager2;
import app.toast.ToastManager;
import callbacks.ActivityCallback;

import java.util.ArrayList;

/**
 * Base activity of the screens: the injected session and analytics tracking, and the listeners
 * run as soon as the context is available.
 */
public abstract class ActiviteBaseAnalytique extends AppCompatActivity {

    public SessionManager2 sessionManager;
    public PianoTracker tracker;

    private final ArrayList<ActivityCallback> ecouteurs = new ArrayList<>();

    /**
     * Only listeners added before onCreate ever run. They run once, in the order they were added.
     */
    public final void ajouterEcouteur(ActivityCallback ecouteur) {
        ecouteurs.add(ecouteur);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in ComponentActivity: the listeners (the injection) run before the rest of onCreate.
        for (ActivityCallback ecouteur : ecouteurs) {
            ecouteur.onReady();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toast manager is told after super.onResume, each time this screen resumes.
        ToastManager.INSTANCE.onActivityChanged(this);
    }
}
