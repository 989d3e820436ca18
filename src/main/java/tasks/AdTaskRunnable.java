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
 * Résultat d'une requête, traité sur le fil de l'interface; le code choisit l'écran et le rappel.
 */
public final class AdTaskRunnable implements Runnable {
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
        switch (a) {
            case 1:
                // Config du lecteur appliquée aux contrôles, sur le fil de leur handler.
                ((ControlsComponents) b).applyConfig((PlayerConfig) c);
                return;
            case 2:
                // Requête publicitaire déjà terminée : sa réponse passe tout de suite à l'écouteur.
                ((AdPlaybackListener) c).setEnabled(((AdRequestBroker) b).enabled);
                return;
            case 3: {
                // Articles d'un collaborateur reçus : ajoutés à la liste, puis le dialogue se ferme.
                ActiviteCollaborateur collaborateur = ((CollaborateurApiCallback) b).collaborateur;
                collaborateur.emplacements.addAll((ArrayList) c);
                collaborateur.adaptateur.notifyDataSetChanged();
                collaborateur.dialogueChargement.dismiss();
                return;
            }
            case 4: {
                // Édition du jour reçue : une publicité de démarrage ciblée s'affiche d'abord, sinon
                // on passe à l'écran principal.
                ActiviteDemarrage demarrage = ((DemarrageApiCallback) b).demarrage;
                Publicite pub = ((DonneesDuJour) c).pubSplash;
                if (pub instanceof InterstitielleGoogle && pub.utilisateurEstCible(demarrage.sessionManager.getUtilisateur())) {
                    n5.a_2.b(demarrage, ((InterstitielleGoogle) pub).adUnitId, new d5.e_2(new d5.e_2.a_2()), new DemarrageSubscriber(demarrage));
                } else {
                    demarrage.redirigerVersPrincipale();
                }
                return;
            }
            case 5:
                // Sous-titres affichés : les répliques reçues passent à la vue des sous-titres.
                ((ExoPlaybackManager) b).subtitleView.setCues((List<Cue>) c);
                return;
            case 6:
                // Calques visibles appliqués à chaque vue des contrôles.
                for (PlayerLayer calque : PlayerLayer.values()) {
                    com.google.android.gms.internal.ads.d8_2.d(((ControlsPresenter) b).viewRegistry, calque);
                }
                return;
        }
    }
}
