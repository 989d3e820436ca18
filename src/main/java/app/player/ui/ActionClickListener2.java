/*
 * Dispatches one click to one of four unrelated behaviours, chosen by the action code given at
 * construction: an ad click-through on a VAST ads view, sign-in form validation, account creation,
 * and toggling favourites edit mode. The target is cast to the type the chosen branch expects, so
 * each code must be paired with a matching view or activity or the click throws
 * ClassCastException. Codes 0, 1 and 2 have their own branches, and every other value falls to the
 * favourites branch.
 */
package app.player.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jwplayer.ui.views.VastAdsView;
import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import com.quatera.appmobile.activites.ActiviteFavoris;

import analytics.AnalyticsEvent;
import app.callbacks.EnumLookup;
import app.cast.AdPresenter;
import app.favoris.FavorisStickyAdapter;
import app.player.PlaybackStateTracker;
import app.player.bridge.AdEventListener;
import app.player.bridge.PlaybackController;
import app.toast.ToastManager;
import app.ui.handlers.AccountCreationConsumer;
import app.util.AdBreakJson;
import controls.ControlsAutoHider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import resources.ResourceHelper;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Cast per branch: VastAdsView for 0, ActiviteConnectezVous for 1, ActiviteCreezCompte for 2,
     * ActiviteFavoris for anything else.
     */
    public final KeyEvent.Callback target;
    public final int action;

    public ActionClickListener2(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        KeyEvent.Callback callback = this.target;
        switch (action) {
            case 0:
                // Any pending auto-hide is cancelled before the ad click is handled, so a timer
                // started before the tap does not hide the controls. A null runnable means nothing
                // is scheduled.
                AdPresenter adPresenter = ((VastAdsView) callback).a;
                ControlsAutoHider controlsAutoHider = adPresenter.controller;
                Runnable runnable = controlsAutoHider.hideRunnable;
                if (runnable != null) {
                    controlsAutoHider.handler.removeCallbacks(runnable);
                }
                AdEventListener adEventListener = adPresenter.adPlayer;
                // Nothing else happens unless an ad is playing and adId is non-empty. adId is then
                // used as the click-through URL.
                if (adEventListener.adPlaying) {
                    String adId = adEventListener.adId;
                    if (adId != null && !adId.isEmpty()) {
                        ((android.support.v4.media.a_2) adEventListener.adsSettings.bridge).g("playerInstance.get('instream').trigger('instreamClick');", true, true);
                        String url = adEventListener.adId;
                        if (url.startsWith("//")) {
                            url = "https:".concat(url);
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs
                        // when it is called on a context that is not an activity.
                        intent.addFlags(268435456);
                        adEventListener.context.startActivity(intent);
                        // Playback is paused only when the tracker's state equals 3, and both
                        // paths return.
                        if (((PlaybackStateTracker) adEventListener.eventBus).state == 3) {
                            ((PlaybackController) adEventListener.playerListener).pause();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActiviteConnectezVous activiteConnectezVous = (ActiviteConnectezVous) callback;
                // The progress dialog is shown before validation and is dismissed again below when
                // a field is empty, so it stays up only when verification starts.
                activiteConnectezVous.dialogueConnexion.show();
                boolean courrielValide;
                EditText champCourriel = activiteConnectezVous.champCourriel;
                // Both fields are checked without short-circuiting, so every empty field gets the
                // error icon and underline colour in the same tap.
                if (champCourriel.getText().length() == 0) {
                    Context applicationContext = activiteConnectezVous.getApplicationContext();
                    champCourriel.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(applicationContext, R.drawable.ic_erreur), null);
                    activiteConnectezVous.colorerLigne(champCourriel, ResourceHelper.getColor(activiteConnectezVous.getApplicationContext(), R.color.texteErreurSousChamp));
                    courrielValide = false;
                } else {
                    courrielValide = true;
                }
                boolean formulaireValide = false;
                EditText champMotDePasse = activiteConnectezVous.champMotDePasse;
                if (champMotDePasse.getText().length() == 0) {
                    Context applicationContext = activiteConnectezVous.getApplicationContext();
                    champMotDePasse.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(applicationContext, R.drawable.ic_erreur), null);
                    activiteConnectezVous.colorerLigne(champMotDePasse, ResourceHelper.getColor(activiteConnectezVous.getApplicationContext(), R.color.texteErreurSousChamp));
                } else {
                    // formulaireValide ends true only when both fields are non-empty. For an empty
                    // email and a filled password it takes courrielValide, which is false.
                    formulaireValide = courrielValide;
                }
                if (formulaireValide) {
                    // With both fields filled, verification starts while the dialog is still
                    // showing.
                    activiteConnectezVous.verifierCourriel(true);
                } else {
                    activiteConnectezVous.dialogueConnexion.dismiss();
                }
                return;
            case 2:
                ActiviteCreezCompte activiteCreezCompte = (ActiviteCreezCompte) callback;
                int valeurDefaut = ActiviteCreezCompte.valeurDefaut;
                activiteCreezCompte.getClass();
                // Without a connection, the user only gets the offline toast and no sign-in is
                // started.
                if (!AdBreakJson.isConnected(activiteCreezCompte)) {
                    ToastManager.showOfflineToast();
                    return;
                }
                PublishSubject<String> source = activiteCreezCompte.creationCompte.startSignIn(activiteCreezCompte);
                // The token is handled on the main thread; the observer is kept in the activity's
                // subscriptions so it can be released with the activity.
                activiteCreezCompte.disposables.add(source.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountCreationConsumer(activiteCreezCompte), new EnumLookup()));
                return;
            default:
                ActiviteFavoris activiteFavoris = (ActiviteFavoris) callback;
                // The new mode is the negation of the current one and is written to both the
                // activity and the adapter, which must agree. notifyDataSetChanged then rebinds
                // every row in the new mode.
                boolean modeEdition = !activiteFavoris.modeEdition;
                activiteFavoris.modeEdition = modeEdition;
                FavorisStickyAdapter favorisStickyAdapter = activiteFavoris.adapter;
                favorisStickyAdapter.modeEdition = modeEdition;
                favorisStickyAdapter.notifyDataSetChanged();
                activiteFavoris.mettreAJourBouton();
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.type = 2;
                analyticsEvent.section = "section favoris";
                // The mode is read after the toggle, so entering edit mode logs "modifier liste
                // favoris" and leaving it logs "modifier favoris termine".
                analyticsEvent.action = activiteFavoris.modeEdition ? "modifier liste favoris" : "modifier favoris termine";
                activiteFavoris.tracker.sendEvent(analyticsEvent);
                return;
        }
    }
}
