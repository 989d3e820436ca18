/*
 * Runs one of several unrelated UI and background actions chosen by an integer kind, with the
 * target object cast to the type that branch needs. Some branches only forward the call to the
 * target or a static helper. Others do more: record a one-time start-up metric, open the playback
 * settings submenu, move a subscription screen between states, close a login dialog, or detach a
 * player view. Any kind other than 0 to 6 runs the target as a Kotlin function.
 */
package app.ui.tasks;

import android.content.Intent;

import app.ui.handlers.ConnectezVousApiCallback;
import app.ui.handlers.PurchaseCallback;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.quatera.appmobile.activites.ActiviteAbonnezVous;
import com.quatera.appmobile.activites.ActiviteCreezCompte;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.piano.android.composer.showtemplate.ShowTemplateController;

import m8.PendingOperation;

import timing.Timer;

import metrics.PerfMetric;

import analytics.AnalyticsEvent;

import ui.player.PlayerLayer;

import app.cast.BaseControlsPresenter;
import app.cast.PlayerViewModel3;

import playerview.PlayerView;

public final class DispatchTask implements Runnable {
    /**
     * Selects the switch branch; the target must match the type that branch casts to, or run
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;
            case 1:
                ((PendingOperation) this.target).run(true);
                return;
            case 2:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // The null check makes the metric get recorded only once; later runs of this kind
                // do nothing.
                if (appStartTrace.L == null) {
                    appStartTrace.c.getClass();
                    appStartTrace.L = new Timer();
                    PerfMetric.PerfMetricBuilder metricBuilder = PerfMetric.newBuilder();
                    metricBuilder.setName("_experiment_preDrawFoQ");
                    metricBuilder.setStartTime(appStartTrace.d().wallTime);
                    Timer startTimer = appStartTrace.d();
                    // The duration uses elapsed times, so wall-clock changes can't skew it. The
                    // wall time is used only as the start stamp.
                    metricBuilder.setDuration(appStartTrace.L.elapsedTime - startTimer.elapsedTime);
                    PerfMetric metric = metricBuilder.build();
                    appStartTrace.e.addSubMetric(metric);
                    appStartTrace.f(appStartTrace.e);
                    return;
                }
                return;
            case 3:
                BaseControlsPresenter baseControlsPresenter = (BaseControlsPresenter) this.target;
                // A null presenter is ignored; otherwise the cast assumes the presenter is a
                // PlayerViewModel3 before it switches the active layer to the playback settings
                // submenu.
                if (baseControlsPresenter != null) {
                    baseControlsPresenter.updateVisibility(Boolean.TRUE);
                    PlayerViewModel3 playerViewModel3 = (PlayerViewModel3) baseControlsPresenter;
                    PlayerLayer playerLayer = PlayerLayer.SETTINGS_PLAYBACK_SUBMENU;
                    playerViewModel3.activeLayer.k(playerLayer);
                    return;
                }
                return;
            case 4:
                PurchaseCallback purchaseCallback = (PurchaseCallback) this.target;
                ActiviteAbonnezVous activiteAbonnezVous = purchaseCallback.activity;
                // Status transitions: 0 becomes 1 and 9 becomes 4 when the user is logged in, 7
                // becomes 5, 8 becomes 6, and any other value is left unchanged.
                int i2 = activiteAbonnezVous.statut;
                if (i2 == 0) {
                    if (activiteAbonnezVous.sessionManager.getUtilisateur().isLoggedIn()) {
                        activiteAbonnezVous.statut = 1;
                    } else {
                        // A user who is not logged in is sent to account creation with status 1
                        // (or 2 from status 9), this screen is finished, and an analytics event of
                        // type 3 is sent.
                        Intent intent = new Intent(activiteAbonnezVous, ActiviteCreezCompte.class);
                        intent.putExtra("CLE_PARAMETRE_STATUT", 1);
                        activiteAbonnezVous.startActivity(intent);
                        activiteAbonnezVous.finish();
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                        analyticsEvent.type = 3;
                        analyticsEvent.section = "abonnemement";
                        analyticsEvent.action = "creer un compte";
                        activiteAbonnezVous.tracker.sendEvent(analyticsEvent);
                    }
                } else if (i2 != 7) {
                    if (i2 != 8) {
                        if (i2 == 9) {
                            if (activiteAbonnezVous.sessionManager.getUtilisateur().isLoggedIn()) {
                                activiteAbonnezVous.statut = 4;
                            } else {
                                Intent intent2 = new Intent(activiteAbonnezVous, ActiviteCreezCompte.class);
                                intent2.putExtra("CLE_PARAMETRE_STATUT", 2);
                                activiteAbonnezVous.startActivity(intent2);
                                activiteAbonnezVous.finish();
                                AnalyticsEvent analyticsEvent2 = new AnalyticsEvent();
                                analyticsEvent2.type = 3;
                                analyticsEvent2.section = "abonnemement";
                                analyticsEvent2.action = "creer un compte";
                                activiteAbonnezVous.tracker.sendEvent(analyticsEvent2);
                            }
                        }
                    } else {
                        activiteAbonnezVous.statut = 6;
                    }
                } else {
                    activiteAbonnezVous.statut = 5;
                }
                // Runs on every path, including after finish() has been called in the
                // not-logged-in cases.
                activiteAbonnezVous.afficherEtat();
                return;
            case 5:
                ((ConnectezVousApiCallback) this.target).activity.dialogueConnexion.dismiss();
                return;
            case 6:
                PlayerView playerViewHolder = (PlayerView) this.target;
                AspectRatioFrameLayout aspectRatioFrameLayout = playerViewHolder.aspectRatioFrameLayout;
                // The frame is removed only if it exists, so a null frame makes this kind do
                // nothing.
                if (aspectRatioFrameLayout != null) {
                    playerViewHolder.container.removeView(aspectRatioFrameLayout);
                    return;
                }
                return;
            default:
                Function0 action = (Function0) this.target;
                // reading the static field makes sure ShowTemplateController is initialized
                int ignored = ShowTemplateController.h;
                Intrinsics.checkNotNull(action, "$tmp0");
                // The wrapped function runs on whatever thread executes this task.
                action.invoke();
                return;
        }
    }
}
