/*
 * Runnable that carries out one of nine unrelated deferred actions, chosen by the integer given at
 * construction. The object stored with it is cast in run to the type that branch expects, so the
 * pair must match or run throws ClassCastException. Most branches make one UI change on a view,
 * web view, keyboard or dialog. Case 1 is the one long branch: it builds app start timing
 * sub-metrics into a trace builder and hands the result on.
 */
package com.google.android.exoplayer2.source.hls;

import android.app.AlertDialog;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.jwplayer.ui.views.CenterControlsView;
import com.quatera.appmobile.activites.RappelConnexion;
import com.quatera.appmobile.activites.ActiviteRecherche;

import app.cast.BaseControlsPresenter;
import app.player.WebPlayerController;

import resources.ResourceHelper;

import timing.Timer;

import metrics.CounterSet;
import metrics.PerfMetric;

import connection.ConnectionState;

import playerview.PlayerView;

public final class a_2 implements Runnable {
    /**
     * Picks the branch in run; it is fixed at construction.
     */
    public final int a;
    /**
     * Target of the chosen action, cast in run to whatever type that branch works on.
     */
    public final Object b;

    public a_2(Object object, int switchVariable) {
        this.a = switchVariable;
        this.b = object;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((HlsSampleStreamWrapper.Callback) this.b).onPrepared();
                return;
            case 1:
                final AppStartTrace appStartTrace = (AppStartTrace) this.b;
                
                // Returns early once M is set, so the first-frame sub-metric is recorded only on
                // the first run for a given trace object.
                if(appStartTrace.M!=null){
                    return;
                }
                appStartTrace.c.getClass();
                // The new Timer marks the present moment. Its elapsedTime minus that of d() gives
                // the duration below, e.g. 1500 minus 1200 yields 300.
                appStartTrace.M = new Timer();
                PerfMetric.PerfMetricBuilder foqMetric = PerfMetric.newBuilder();
                foqMetric.setName("_experiment_onDrawFoQ");
                foqMetric.setStartTime(appStartTrace.d().wallTime);
                Timer activityOnDraw = appStartTrace.d();
                Timer foqTimer = appStartTrace.M;
                        activityOnDraw.getClass();
                long foqDuration = foqTimer.elapsedTime - activityOnDraw.elapsedTime;
                foqMetric.setDuration(foqDuration);
                PerfMetric foq = foqMetric.build();
                PerfMetric.PerfMetricBuilder traceMetric = appStartTrace.e;
                traceMetric.addSubMetric(foq);
                // The class-load sub-metric is added only when h is non-null. Its duration runs
                // from d() to b() using the same subtraction as above.
                if (appStartTrace.h != null) {
                    PerfMetric.PerfMetricBuilder classLoadMetric = PerfMetric.newBuilder();
                    classLoadMetric.setName("_experiment_procStart_to_classLoad");
                    classLoadMetric.setStartTime(appStartTrace.d().wallTime);
                    Timer launchTime = appStartTrace.d();
                    Timer classLoadTime = appStartTrace.b();
                    launchTime.getClass();
                    classLoadMetric.setDuration(classLoadTime.elapsedTime - launchTime.elapsedTime);
                    traceMetric.addSubMetric(classLoadMetric.build());
                }
                // Flag R is stored as the string attribute systemDeterminedForeground.
                // prepareWrite is called before each direct edit of traceMetric.metric, here and
                // again before the counter set is added.
                String str = appStartTrace.R ? "true" : "false";
                traceMetric.prepareWrite();
                PerfMetric.attributesOf(traceMetric.metric).put("systemDeterminedForeground", str);
                traceMetric.putCounter(appStartTrace.P, "onDrawCount");
                CounterSet counterSet = appStartTrace.N.toCounterSet();
                traceMetric.prepareWrite();
                PerfMetric.addCounterSet(traceMetric.metric, counterSet);
                // The builder, now holding the sub-metrics, attribute, onDraw count and counters,
                // is handed to f.
                appStartTrace.f(traceMetric);
                return;
            case 2:
                ((WebView) this.b).setVerticalScrollBarEnabled(false);
                return;
            case 3:
                final BaseControlsPresenter baseControlsPresenter = (BaseControlsPresenter) this.b;
                // Only this branch checks b for null, so a null presenter is skipped rather than
                // dereferenced.
                if (baseControlsPresenter != null) {
                    baseControlsPresenter.updateVisibility(Boolean.TRUE);
                }
                return;
            case 4:
                final CenterControlsView centerControlsView = (CenterControlsView) this.b;
                ConnectionState connectionState = centerControlsView.p0;
                // Hides h0 (8 is View.GONE) only while p0 is ERROR or DISCONNECTED; in any other
                // state the view is left as it is.
                if (connectionState == ConnectionState.ERROR || connectionState== ConnectionState.DISCONNECTED) {
                    centerControlsView.h0.setVisibility(8);
                }
                return;
            case 5:
                final RappelConnexion rappelConnexion = (RappelConnexion) this.b;
                // Closes the recovery dialog first, then shows a confirmation alert. Its Fermer
                // button has a null listener, so tapping it only dismisses the alert.
                rappelConnexion.activite.dialogueRecuperation.dismiss();
                new AlertDialog.Builder(rappelConnexion.activite).setTitle("Message envoy\u00e9 !").setMessage("Vous devriez recevoir un courriel contenant les informations n\u00e9cessaires pour r\u00e9cup\u00e9rer votre mot de passe d'ici peu.").setPositiveButton("Fermer", null).show();
                return;
            case 6:
                // Asks for the soft keyboard on searchField; flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                ResourceHelper.getSystemService((ActiviteRecherche) this.b, InputMethodManager.class).showSoftInput(((ActiviteRecherche) this.b).searchField, 1);
                return;
            case 7:
                ((WebPlayerController) this.b).webView.onPause();
                return;
            // Any value outside 0 through 7 lands here and sets resize mode 3 on the player's
            // frame layout.
            default:
                ((PlayerView) this.b).aspectRatioFrameLayout.setResizeMode(3);
        }
    }
}
