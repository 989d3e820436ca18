/*
 * Receives the outcome of the fetch started by AppUtils.loadArticle and hands each case to the
 * activity's UI thread as a runnable, because those runnables dismiss the progress dialog and may
 * start an activity. Success goes to ArticleSuccessRunnable with all the stored context, a
 * functional error goes to ErrorCallbackRunnable and a technical error goes to CallbackRunnable.
 */
package article.view;

import android.app.Activity;

import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import app.analytics.PianoTracker;
import app.session.SessionManager2;

import callbacks.CallbackRunnable;

import java.util.ArrayList;

public final class ArticleApiCallback implements QuateRaLegacyAPI.FonctionRappelAPI {

    public final Activity activity;
    public final SessionManager2 loader;
    public final ArrayList emplacements;
    public final QuateRaLegacyAPI.FonctionRappelAPI fallbackCallback;
    public final PianoTracker tracker;
    public final Article article;

    public ArticleApiCallback(final Activity activity, final SessionManager2 loader,
                              final ArrayList emplacements, final PianoTracker tracker,
                              final Article article) {
        this.activity = activity;
        this.loader = loader;
        this.emplacements = emplacements;
        this.fallbackCallback = null;
        this.tracker = tracker;
        this.article = article;
    }

    @Override
    public final void erreurFonctionnelle(int errorCode, final String message) {
        final ErrorCallbackRunnable runnable = new ErrorCallbackRunnable(message, errorCode,
                fallbackCallback);
        // runOnUiThread runs the runnable at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(runnable);
    }

    @Override
    public final void erreurTechnique() {
        final CallbackRunnable runnable = new CallbackRunnable(fallbackCallback, 3);
        activity.runOnUiThread(runnable);
    }

    @Override
    public final void succes(Object obj) {
        final Activity activity = this.activity;
        activity.runOnUiThread(new ArticleSuccessRunnable(this, obj, this.loader, activity,
                this.emplacements, this.fallbackCallback, this.tracker, this.article));
    }
}
