/*
 * Handles a tap on an article row in a zone card: if the current session may read the article, it
 * opens the article screen and then reports the opening to the Piano tracker. Each instance keeps
 * the article, holder, zone and tracker it was built with.
 */
package app.ui.cards;

import android.content.Intent;
import android.view.View;

import app.analytics.PianoTracker;
import app.session.SessionManager2;

import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.zone.Zone;

import analytics.AnalyticsEvent;

public final class ArticleClickListener implements View.OnClickListener {
    private final Article article;
    private final ZoneViewHolder owner;
    private final Zone zone;
    private final PianoTracker pianoService;

    ArticleClickListener(Article article, ZoneViewHolder owner, Zone zone, PianoTracker pianoService) {
        this.article = article;
        this.owner = owner;
        this.zone = zone;
        this.pianoService = pianoService;
    }

    @Override
    public final void onClick(View view) {
        Article article = this.article;
        EmplacementHolder holder = this.owner;
        Zone zone = this.zone;
        PianoTracker pianoService = this.pianoService;
        // When the session refuses the article, the tap does nothing: no screen opens and no event
        // is sent.
        if (SessionManager2.instance.peutLireArticle(article)) {
            // The extras carry the zone's section, the zone's full article list and the tapped
            // article, so the article screen receives the whole zone along with the chosen one.
            holder.context.startActivity((new Intent(holder.context, ActiviteArticle.class)).putExtra("CLE_PARAMETRE_SECTION", zone.getSection()).putExtra("CLE_PARAMETRE_LISTE_EMPLACEMENTS", zone.obtenirArticles()).putExtra("CLE_PARAMETRE_EMPLACEMENT", article));
            AnalyticsEvent event = new AnalyticsEvent();
            // Type 3 is the value sent for opening an article, with the section name as section
            // and the article title.
            event.type = 3;
            event.section = holder.section.nom;
            event.titre = article.titre;
            pianoService.sendEvent(event);
        }

    }
}
