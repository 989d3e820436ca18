package tasks;

import ads.ima.AdPlaybackListener;
import ads.ima.AdRequestBroker;

import app.config.PlayerConfig;
import app.ui.handlers.CollaborateurApiCallback;
import app.ui.handlers.DemarrageApiCallback;
import app.ui.handlers.DemarrageSubscriber;

import com.quatera.appmobile.activites.ActiviteCollaborateur;
import com.quatera.appmobile.activites.ActiviteDemarrage;
import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.emplacements.publicites.InterstitielleGoogle;
import com.quatera.appmobile.modele.emplacements.publicites.Publicite;

import controls.ControlsComponents;
import controls.ControlsPresenter;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;

import player.jwexo.ExoPlaybackManager;

import ui.player.PlayerLayer;

/**
 * 1: the player config applies to the controls; 2: a finished ad request's response goes to the
 * listener; 3: a contributor's received articles are shown; 4: today's edition received, a targeted
 * start-up ad is shown, otherwise the main screen opens; 5: the received subtitles go to their view;
 * 6: the visible layers apply to the control views.
 */
public final class AdTaskRunnable implements Runnable {
    /**
     * a picks the case; b and c are cast to that case's types, so a mismatched pair throws
     * ClassCastException.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public AdTaskRunnable(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        // Codes other than 1 to 6 do nothing.
        switch (a) {
            case 1:
                // Player config applied to the controls, on their handler's thread.
                ((ControlsComponents) b).applyConfig((PlayerConfig) c);
                return;
            // Only the broker's enabled flag is passed on; b must be the broker and c the
            // listener.
            case 2:
                // Ad request already finished: its response goes straight to the listener.
                ((AdPlaybackListener) c).setEnabled(((AdRequestBroker) b).enabled);
                return;
            case 3: {
                // A contributor's articles received: added to the list, then the dialog closes.
                ActiviteCollaborateur collaborateur = ((CollaborateurApiCallback) b).collaborateur;
                // The raw cast does not check element types; items are appended after the existing
                // ones, before the adapter is told.
                collaborateur.emplacements.addAll((ArrayList) c);
                collaborateur.adaptateur.notifyDataSetChanged();
                // The loading dialog closes only once the list has been refreshed.
                collaborateur.dialogueChargement.dismiss();
                return;
            }
            case 4: {
                // Today's edition received: a targeted start-up ad is shown first, otherwise
                // the main screen follows.
                ActiviteDemarrage demarrage = ((DemarrageApiCallback) b).demarrage;
                Publicite pub = ((DonneesDuJour) c).pubSplash;
                // A null ad, any other ad type, or a user outside the targeting all go straight to
                // the main screen.
                if (pub instanceof InterstitielleGoogle && pub.utilisateurEstCible(demarrage.sessionManager.getUtilisateur())) {
                    n5.a_2.b(demarrage, ((InterstitielleGoogle) pub).adUnitId, new d5.e_2(new d5.e_2.a_2()), new DemarrageSubscriber(demarrage));
                } else {
                    demarrage.redirigerVersPrincipale();
                }
                return;
            }
            // The unchecked cast relies on c holding a list of Cue objects.
            case 5:
                // Subtitles shown: the cues received go to the subtitle view.
                ((ExoPlaybackManager) b).subtitleView.setCues((List<Cue>) c);
                return;
            case 6:
                // Visible layers applied to each control view.
                for (PlayerLayer calque : PlayerLayer.values()) {
                    com.google.android.gms.internal.ads.d8_2.d(((ControlsPresenter) b).viewRegistry, calque);
                }
                return;
        }
    }
}
