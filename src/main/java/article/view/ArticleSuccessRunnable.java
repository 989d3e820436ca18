/*
 * Runs on the UI thread after a fetch succeeds and decides whether to open the article screen. If
 * the result is non-null and the session allows it to be read, an intent carries the article and
 * the list to page through. The shared dialog is then dismissed, the optional callback is told and
 * the activity starts. A navigation event is sent only when both a tracker and a source article
 * are present; any other result just dismisses the dialog.
 */
package article.view;

import android.app.Activity;
import android.content.Intent;

import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import app.analytics.PianoTracker;
import app.session.SessionManager2;

import analytics.AnalyticsEvent;

import java.util.ArrayList;

public final class ArticleSuccessRunnable implements Runnable {

    public final ArticleApiCallback owner;
    public final Object result;
    public final SessionManager2 session;
    public final Activity activity;
    public final ArrayList emplacements;
    public final QuateRaLegacyAPI.FonctionRappelAPI rappel;
    public final PianoTracker tracker;
    public final Article sourceArticle;

    public ArticleSuccessRunnable(final ArticleApiCallback articleApiCallback, final Object obj,
                           final SessionManager2 session2, final Activity activity,
                           final ArrayList arrayList, final QuateRaLegacyAPI.FonctionRappelAPI fonctionRappelAPI,
                           final PianoTracker pianoTracker, final Article article) {
        this.owner = articleApiCallback;
        this.result = obj;
        this.session = session2;
        this.activity = activity;
        this.emplacements = arrayList;
        this.rappel = fonctionRappelAPI;
        this.tracker = pianoTracker;
        this.sourceArticle = article;
    }

    @Override
    public final void run() {
        this.owner.getClass();
        final Object obj = this.result;
        // The cast throws ClassCastException if the result is anything but an Article; null passes
        // through to the check below.
        Article article = (Article) obj;
        if (article != null && this.session.peutLireArticle(article)) {
            Activity activity = this.activity;
            Intent intent = new Intent(activity, ActiviteArticle.class);
            ArrayList arrayList = this.emplacements;
            // When the caller gave no list, the article alone is wrapped in a SingleArticleList,
            // so the next screen always gets a non-empty list.
            if ((arrayList == null) || (arrayList.isEmpty())) {
                intent.putExtra("CLE_PARAMETRE_LISTE_EMPLACEMENTS", new SingleArticleList(article));
            } else {
                intent.putExtra("CLE_PARAMETRE_LISTE_EMPLACEMENTS", arrayList);
            }
            intent.putExtra("CLE_PARAMETRE_EMPLACEMENT", article);
            // The dialog is dismissed before the new activity starts; it must already have been
            // set by AppUtils.loadArticle.
            AppUtils.progressDialog.dismiss();
            QuateRaLegacyAPI.FonctionRappelAPI rappel = this.rappel;
            if (rappel != null) {
                rappel.succes(obj);
            }
            activity.startActivity(intent);
            PianoTracker tracker = this.tracker;
            if (tracker != null) {
                Article sourceArticle = this.sourceArticle;
                if (sourceArticle != null) {
                    AnalyticsEvent builder = new AnalyticsEvent();
                    // The event records the move from sourceArticle, whose title and section name
                    // fill screenName and section, to the loaded article, whose title fills titre;
                    // a null sourceArticle.section throws NullPointerException here.
                    builder.type = 3;
                    builder.screenName = sourceArticle.titre;
                    builder.section = sourceArticle.section.nom;
                    builder.titre = article.titre;
                    tracker.sendEvent(builder);
                }
            }
        } else {
            // Null results and articles the session refuses end here, and nothing is opened.
            AppUtils.progressDialog.dismiss();
        }
    }
}
