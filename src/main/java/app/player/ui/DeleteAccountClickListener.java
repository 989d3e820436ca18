/*
 * Routes a click to one of four actions chosen at construction: resuming playback from the center
 * controls, dismissing the next-up overlay, opening favourites from the main activity, or starting
 * account deletion. The target is cast to whatever the branch needs, so the code and the target
 * must match. Deletion shows a progress dialog, then calls the legacy API with the signed-in
 * user's email and access token. It passes a callback that also holds the user, the activity's
 * SuppressionCallback and the session manager.
 */
package app.player.ui;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.NextUpView;
import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.activites.ActiviteSupprimerCompte;
import com.quatera.appmobile.modele.reglages.Utilisateur;

import analytics.AnalyticsEvent;
import app.cast.NextUpViewModel;
import app.cast.PlayerViewModel;
import app.player.bridge.PlaybackController;
import app.session.DeconnexionCallback;
import app.session.SessionManager2;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public DeleteAccountClickListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerViewModel playerViewModel = ((CenterControlsView) this.target).M;
                ((PlaybackController) playerViewModel.mediaApi).playWithReason();
                playerViewModel.updateControls();
                return;
            case 1:
                NextUpViewModel nextUpViewModel = ((NextUpView) this.target).f;
                nextUpViewModel.updateVisibility(Boolean.FALSE);
                nextUpViewModel.dismissed = true;
                return;
            case 2:
                ActivitePrincipale activitePrincipale = (ActivitePrincipale) this.target;
                ActivitePrincipale instance = ActivitePrincipale.instance;
                // This passes false to openFavorites, unlike the edit-list menu action, which
                // passes true. The analytics event type here is 3.
                activitePrincipale.openFavorites(false);
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.type = 3;
                analyticsEvent.section = "menu favoris";
                analyticsEvent.action = "voir tous les favoris";
                activitePrincipale.tracker.sendEvent(analyticsEvent);
                return;
            default:
                ActiviteSupprimerCompte activiteSupprimerCompte = (ActiviteSupprimerCompte) this.target;
                int defaultValue = ActiviteSupprimerCompte.defaultValue;
                Intrinsics.checkNotNullParameter(activiteSupprimerCompte, "this$0");
                Dialog dialog = activiteSupprimerCompte.dialogueProgressionSuppression;
                // dialogueProgressionSuppression and sessionManager behave like Kotlin lateinit
                // properties: reading either one before it is set throws
                // UninitializedPropertyAccessException. throwUninitializedPropertyAccessException
                // always throws, so the throw null after it is never reached.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogueProgressionSuppression");
                    throw null;
                }
                dialog.show();
                SessionManager2 sessionManager2 = activiteSupprimerCompte.sessionManager;
                if (sessionManager2 != null) {
                    ActiviteSupprimerCompte.SuppressionCallback suppressionCallback = new ActiviteSupprimerCompte.SuppressionCallback(activiteSupprimerCompte);
                    Utilisateur utilisateur = sessionManager2.getUtilisateur();
                    // getUtilisateur must return a user, because its email and accessToken are
                    // read directly for the request.
                    sessionManager2.legacyApi.supprimerCompte(utilisateur.email, utilisateur.accessToken, new DeconnexionCallback(utilisateur, suppressionCallback, sessionManager2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                throw null;
        }
    }
}
