/*
 * Click listener that dispatches on actionType. With 0 it opens the legal notices screen from
 * settings and sends the supplied analytics event after setting its action. With any other value
 * it loads the clicked search result article and sends a new search event. The two Object fields
 * are cast in each branch, so each code must be paired with the matching target and payload types.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.quatera.appmobile.activites.ActiviteMentionsLegales;
import com.quatera.appmobile.activites.ActiviteReglages;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import analytics.AnalyticsEvent;
import article.view.AppUtils;
import app.search.ui.ArticleViewHolder;
import app.session.SessionManager2;

public final class SettingsSearchClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object contextTarget;
    public final Object actionPayload;

    public SettingsSearchClickListener(int actionType, Object contextTarget, Object actionPayload) {
        this.actionType = actionType;
        this.contextTarget = contextTarget;
        this.actionPayload = actionPayload;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        Object payload = this.actionPayload;
        Object target = this.contextTarget;
        switch (type) {
            case 0:
                ActiviteReglages activiteReglages = (ActiviteReglages) target;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) payload;
                Intent intent = new Intent(activiteReglages, ActiviteMentionsLegales.class);
                activiteReglages.startActivity(intent);
                // The passed event is changed in place before sending, so the caller's object
                // keeps this action value afterwards.
                analyticsEvent.action = "mentions legales";
                activiteReglages.tracker.sendEvent(analyticsEvent);
                return;
            default:
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) target;
                Article article = (Article) payload;
                // Loads the article by its id, using the holder's activity and article list and
                // the shared SessionManager2 instance.
                AppUtils.loadArticle(articleViewHolder.activity, article.id, articleViewHolder.articles, SessionManager2.instance, null, null);
                AnalyticsEvent analyticsEvent2 = new AnalyticsEvent();
                analyticsEvent2.type = 3;
                analyticsEvent2.section = "recherche";
                analyticsEvent2.action = article.titre;
                // A null section throws here after the article load has already started, so no
                // event is sent.
                analyticsEvent2.sectionSubtitle = article.section.nom;
                articleViewHolder.listener.sendEvent(analyticsEvent2);
                return;
        }
    }
}
