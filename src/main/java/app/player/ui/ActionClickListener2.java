package app.player.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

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
import app.ui.handlers.AccountCreationListener;
import app.util.AdBreakJson;
import controls.ControlsAutoHider;
import resources.ResourceHelper;
import rx.BufferDefaults;
import rx.Stream;
import rx.TaskScheduler;
import rxandroid.MainSchedulers;
import rxobservers.CallbackObserver;
import rxops.ObserveOnStream;
import rxops.SubscribeOnStream;
import gartedex.RequestSource;

/**
 * One click listener shared by several screens; the action code picks which branch runs and fixes
 * the runtime type that target must have, so a mismatched pair fails with a ClassCastException on
 * click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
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
                AdPresenter adPresenter = ((VastAdsView) callback).a;
                ControlsAutoHider controlsAutoHider = adPresenter.controller;
                // Cancelling the pending hide keeps the ad controls on screen while the click is
                // handled.
                Runnable runnable = controlsAutoHider.hideRunnable;
                if (runnable != null) {
                    controlsAutoHider.handler.removeCallbacks(runnable);
                }
                AdEventListener adEventListener = adPresenter.adPlayer;
                // Outside an ad, or when the ad has no click-through value, the click does
                // nothing.
                if (adEventListener.adPlaying) {
                    String adId = adEventListener.adId;
                    if (adId != null && !adId.isEmpty()) {
                        ((android.support.v4.media.a_2) adEventListener.adsSettings.bridge).g("playerInstance.get('instream').trigger('instreamClick');", true, true);
                        String url = adEventListener.adId;
                        if (url.startsWith("//")) {
                            url = "https:".concat(url);
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because the start may come
                        // from a non-activity context.
                        intent.addFlags(268435456);
                        adEventListener.context.startActivity(intent);
                        // Playback is paused only when the tracked state is 3; in any other state
                        // the ad keeps its current state.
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
                // The progress dialog is shown first and dismissed again below if either field is
                // empty, so it stays up only while verification runs.
                activiteConnectezVous.dialogueConnexion.show();
                boolean courrielValide;
                TextView champCourriel = activiteConnectezVous.champCourriel;
                if (champCourriel.getText().length() == 0) {
                    Context applicationContext = activiteConnectezVous.getApplicationContext();
                    champCourriel.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.DrawableApi.getDrawable(applicationContext, R.drawable.ic_erreur), null);
                    activiteConnectezVous.colorerLigne(champCourriel, ResourceHelper.getColor(activiteConnectezVous.getApplicationContext(), R.color.texteErreurSousChamp));
                    courrielValide = false;
                } else {
                    courrielValide = true;
                }
                // Both fields are checked even after the first fails, so every empty field gets
                // its error icon and colored line.
                boolean formulaireValide = false;
                TextView champMotDePasse = activiteConnectezVous.champMotDePasse;
                if (champMotDePasse.getText().length() == 0) {
                    Context applicationContext = activiteConnectezVous.getApplicationContext();
                    champMotDePasse.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.DrawableApi.getDrawable(applicationContext, R.drawable.ic_erreur), null);
                    activiteConnectezVous.colorerLigne(champMotDePasse, ResourceHelper.getColor(activiteConnectezVous.getApplicationContext(), R.color.texteErreurSousChamp));
                } else {
                    formulaireValide = courrielValide;
                }
                if (formulaireValide) {
                    activiteConnectezVous.verifierCourriel(true);
                } else {
                    activiteConnectezVous.dialogueConnexion.dismiss();
                }
                return;
            case 2:
                ActiviteCreezCompte activiteCreezCompte = (ActiviteCreezCompte) callback;
                int valeurDefaut = ActiviteCreezCompte.valeurDefaut;
                activiteCreezCompte.getClass();
                // When offline, a toast is shown and no request is made.
                if (!AdBreakJson.isOnline(activiteCreezCompte)) {
                    ToastManager.showOfflineToast();
                    return;
                }
                RequestSource source = activiteCreezCompte.creationCompte.lancer(activiteCreezCompte);
                TaskScheduler scheduler = MainSchedulers.main();
                source.getClass();
                SubscribeOnStream subscribeOnStream = new SubscribeOnStream<>(source, scheduler);
                TaskScheduler observeScheduler = MainSchedulers.main();
                int bufferSize = BufferDefaults.bufferSize;
                // A buffer size of zero or less throws instead of subscribing.
                if (bufferSize > 0) {
                    Stream stream = new ObserveOnStream<>(subscribeOnStream, observeScheduler, bufferSize);
                    CallbackObserver observer = new CallbackObserver<>(new AccountCreationListener(activiteCreezCompte), new EnumLookup());
                    stream.subscribe(observer);
                    // The observer is kept in the activity's subscriptions so it can be released
                    // with the activity.
                    activiteCreezCompte.abonnements.ajouter(observer);
                    return;
                }
                throw new IllegalArgumentException(androidx.activity.p_2.d("bufferSize > 0 required but it was ", bufferSize));
            default:
                // Any action other than 0, 1 or 2 lands here and toggles edit mode on the
                // favorites screen.
                ActiviteFavoris activiteFavoris = (ActiviteFavoris) callback;
                boolean modeEdition = !activiteFavoris.modeEdition;
                activiteFavoris.modeEdition = modeEdition;
                FavorisStickyAdapter favorisStickyAdapter = activiteFavoris.adapter;
                // The adapter copy of the flag must match the activity's before the refresh, or
                // rows draw in the old mode.
                favorisStickyAdapter.modeEdition = modeEdition;
                favorisStickyAdapter.rafraichir();
                activiteFavoris.mettreAJourBouton();
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.type = 2;
                analyticsEvent.category = "section favoris";
                // The label reflects the new mode: entering edit mode versus leaving it.
                analyticsEvent.label = activiteFavoris.modeEdition ? "modifier liste favoris" : "modifier favoris termine";
                activiteFavoris.evenements.envoyer(analyticsEvent);
                return;
        }
    }
}
